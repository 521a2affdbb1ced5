package com.vungle.ads.internal.load;

/** Stand-in for an internal of the Vungle SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class c_2 {
    public static void a(c_2 loader, a_2 arg) {
    }
}
