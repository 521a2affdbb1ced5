package com.inmobi.media;

import java.util.List;

/** Stand-in for an internal of the InMobi SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class o2_2 {
    public static class b_2 {
        public static void a(List items) {
        }
    }
}
