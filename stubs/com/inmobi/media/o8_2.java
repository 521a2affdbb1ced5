package com.inmobi.media;

import android.view.View;

import java.lang.ref.WeakReference;

/** Stand-in for an internal of the InMobi SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class o8_2 {
    public static void a(WeakReference ref) {
    }

    public static void b(WeakReference ref) {
    }

    public static void a(o8_2 target, c8_2 arg, View view) {
    }
}
