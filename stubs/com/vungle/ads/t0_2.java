package com.vungle.ads;

import android.view.View;

/** Stand-in for an internal of the Vungle SDK: its impression and deferred steps need the SDK itself, so here they do nothing. */
public class t0_2 {
    public static void c(t0_2 ad, View view) {
    }

    public static class b {
        public static void d(t0_2 ad) {
        }
    }
}
