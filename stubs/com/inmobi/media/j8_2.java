package com.inmobi.media;

/** Stand-in for an internal of the InMobi SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class j8_2 {
    public static void a(Object target, j8_2 arg) {
    }
}
