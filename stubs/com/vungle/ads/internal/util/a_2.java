package com.vungle.ads.internal.util;

/** Stand-in for an internal of the Vungle SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class a_2 {
    public static void a(a_2 target) {
    }
}
