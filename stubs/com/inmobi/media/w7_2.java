package com.inmobi.media;

/** Stand-in for an internal of the InMobi SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class w7_2 {
    public static void a(w7_2 target) {
    }

    public static void b(w7_2 target) {
    }

    public static void d(w7_2 target) {
    }

    public static void e(w7_2 target) {
    }
}
