package com.inmobi.media;

/** Stand-in for an internal of the InMobi SDK: its pre-draw step lets drawing go on. */
public class j3_2 {
    public static boolean a(j3_2 target) { return true;
    }
}
