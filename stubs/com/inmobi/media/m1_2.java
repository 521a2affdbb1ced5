package com.inmobi.media;

/** Stand-in for an internal of the InMobi SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class m1_2 {
    public static void c(m1_2 target) {
    }

    public static void d(m1_2 target) {
    }

    public static void e(m1_2 target) {
    }

    public static void f(m1_2 target) {
    }
}
