package crashlog;

import android.util.Log;

/** Stand-in for the Crashlytics logger (tag FirebaseCrashlytics). */
public class CrashLogger {
    public static final CrashLogger DEFAULT = new CrashLogger();

    public void debug(String message) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message);
        }
    }

    public void warn(String message, Throwable t) {
        // Unlike Crashlytics, warns without checking isLoggable first.
        Log.w("FirebaseCrashlytics", message, t);
    }
}
