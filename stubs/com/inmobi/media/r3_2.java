package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

/** Stand-in for an internal of the InMobi SDK: its touch handlers consume no event. */
public class r3_2 {
    public static boolean a(r3_2 target, View view, MotionEvent event) { return false;
    }

    public static boolean b(r3_2 target, View view, MotionEvent event) { return false;
    }
}
