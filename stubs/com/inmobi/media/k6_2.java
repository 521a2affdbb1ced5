package com.inmobi.media;

/** Stand-in for an internal of the InMobi SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class k6_2 {
    public static void a(k6_2 target, h9_2 arg) {
    }
}
