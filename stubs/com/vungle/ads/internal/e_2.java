package com.vungle.ads.internal;

import com.vungle.ads.j0_2;

/** Stand-in for an internal of the Vungle SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class e_2 {
    public static void a(j0_2 target) {
    }
}
