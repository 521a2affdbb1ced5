package com.inmobi.media;

/** Stand-in for an internal of the InMobi SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class d6_2 {
    public static void b(d6_2 target) {
    }

    public static void e(d6_2 target) {
    }
}
