/*
 * Logs a Firebase Analytics event whose name carries the splash interstitial load time in whole
 * seconds.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.text.StringsKt;

public final class SplashTimeLogger {
    public static void logSplashInterLoadTime(long loadTimeMillis, Context context) {
        // Any runtime failure here is swallowed, so the caller is never interrupted by logging.
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            // Adding 499 before dividing rounds to the nearest second, with exact halves going
            // down. For example, 1500 ms gives 1.999, which becomes 1s, while 1501 ms gives 2s.
            String str = "inter_splash_load_time_" + (((int) ((((double) (loadTimeMillis + 499)) / 1000.0d))) + "s");
            String eventName = StringsKt.trim((CharSequence) str).toString();
            Log.e("TAG", "logFireBaseEventLoadSplashInterTime: " + eventName);
            firebaseAnalytics.logEvent(eventName, bundle);
        } catch (RuntimeException ignored) {
        }
    }
}
