package com.vungle.ads;

/** Stand-in for an internal of the Vungle SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class v_2 {
    public static void a(v_2 ad, t1_2 arg) {
    }

    public static void b(v_2 ad) {
    }
}
