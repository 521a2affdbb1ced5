package logging;

import android.util.Log;

/** Stand-in for the DataTransport logging helper: tags are prefixed with "TRuntime.". */
public final class LogUtil {
    public static String tagFor(String tag) {
        return "TRuntime." + tag;
    }

    public static void debug(String tag, String format, Object arg) {
        String t = tagFor(tag);
        if (Log.isLoggable(t, Log.DEBUG)) {
            Log.d(t, String.format(format, arg));
        }
    }

    public static void error(String tag, String message, Throwable e) {
        String t = tagFor(tag);
        if (Log.isLoggable(t, Log.ERROR)) {
            Log.e(t, message, e);
        }
    }
}
