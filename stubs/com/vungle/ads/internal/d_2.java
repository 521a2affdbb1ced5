package com.vungle.ads.internal;

import android.view.View;

/** Stand-in for the Vungle impression tracker and its impression listener type. */
public class d_2 {
    /** The tracker's pre-draw check; drawing goes on. */
    public static boolean a(d_2 tracker) {
        return true;
    }

    public interface b_2 {
        void onImpression(View view);
    }
}
