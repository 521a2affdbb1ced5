package com.vungle.ads;

import android.view.View;

/** Stand-in for a Vungle ad whose impression is reported on the view it showed in. */
public class t0_2 {
    public View impressionView;

    public static void c(t0_2 ad, View view) {
        ad.impressionView = view;
    }

    public static class b {
        public static void d(t0_2 ad) {
        }
    }
}
