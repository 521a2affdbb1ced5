package com.inmobi.media;

/** Stand-in for an internal of the InMobi SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class vd_2 {
    public static void a(vd_2 target) {
    }
}
