package com.vungle.ads;

import android.view.View;

/** Stand-in for a Vungle ad whose impression is reported on the view it showed in. */
public class u_2 {
    public View impressionView;

    public static void a(u_2 ad, View view) {
        ad.impressionView = view;
    }
}
