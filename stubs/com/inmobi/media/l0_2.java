package com.inmobi.media;

/** Stand-in for an internal of the InMobi SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class l0_2 {
    public static class c {
        public static void a(l0_2 target, byte value) {
        }
    }
}
