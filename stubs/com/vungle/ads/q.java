package com.vungle.ads;

/** Stand-in for an internal of the Vungle SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class q {
    public static class a {
        public static void b(q ad, t1_2 arg) {
        }

        public static void f(q ad) {
        }
    }
}
