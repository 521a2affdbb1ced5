package com.inmobi.media;

/** Stand-in for an internal of the InMobi SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class e9_2 {
    public static void z(e9_2 target) {
    }

    public static void C(e9_2 target) {
    }
}
