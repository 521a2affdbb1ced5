package logging;

import android.util.Log;

/** Stand-in for the DataTransport logging helper: logs under the caller's tag. */
public final class LogUtil {
    public static String tagFor(String tag) {
        // Tag unchanged; DataTransport's helper prefixes it.
        return tag;
    }

    public static void debug(String tag, String format, Object arg) {
        Log.d(tag, String.format(format, arg));
    }

    public static void error(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }
}
