package com.inmobi.media;

/** Stand-in for an internal of the InMobi SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class n6_2 {
    public static void a(n6_2 target, b2_2 arg) {
    }
}
