package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

/** Stand-in for an internal of the Vungle SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class g_2 {
    public static void b(g_2 presenter, DialogInterface dialog) {
    }
}
