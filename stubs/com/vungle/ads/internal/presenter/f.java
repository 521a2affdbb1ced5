package com.vungle.ads.internal.presenter;

/** Stand-in for an internal of the Vungle SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class f {
    public static void b(f presenter) {
    }
}
