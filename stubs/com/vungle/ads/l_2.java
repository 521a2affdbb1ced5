package com.vungle.ads;

import com.vungle.ads.internal.executor.e_2;

/** Stand-in for an internal of the Vungle SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class l_2 {
    public static void c(e_2 executor) {
    }
}
