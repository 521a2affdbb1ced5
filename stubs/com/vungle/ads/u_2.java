package com.vungle.ads;

import android.view.View;

/** Stand-in for an internal of the Vungle SDK: its impression step needs the SDK itself, so here it does nothing. */
public class u_2 {
    public static void a(u_2 ad, View view) {
    }
}
