package com.inmobi.media;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;

/** Stand-in for the InMobi web chrome client internals. */
public class gb_2 {
    /** The web chrome client's answers to a JavaScript dialog and to a geolocation prompt. */
    public static class h {
        public static void a(JsResult result, DialogInterface dialog, int which) {
            result.confirm();
        }

        public static void c(JsResult result, DialogInterface dialog, int which) {
            result.cancel();
        }

        public static void a(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int which) {
            callback.invoke(origin, true, false);
        }

        public static void b(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int which) {
            callback.invoke(origin, false, false);
        }

        /** The touch hand-off: leaves the touch to the view. */
        public static boolean a(View view, MotionEvent event) {
            return false;
        }
    }
}
