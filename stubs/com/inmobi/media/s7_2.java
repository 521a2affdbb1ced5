package com.inmobi.media;

/** Stand-in for an internal of the InMobi SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class s7_2 {
    public static void a(s7_2 target) {
    }
}
