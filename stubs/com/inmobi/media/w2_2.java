package com.inmobi.media;

/** Stand-in for an internal of the InMobi SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class w2_2 {
    public static void a(w2_2 target) {
    }
}
