package com.inmobi.media;

import android.content.Context;
import android.view.WindowInsets;

/** Stand-in for an internal of the InMobi SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class p3_2 {
    public static void a(WindowInsets insets, Context context) {
    }
}
