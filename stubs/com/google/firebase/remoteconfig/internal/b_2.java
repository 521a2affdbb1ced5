package com.google.firebase.remoteconfig.internal;

/** Stand-in for the Remote Config fetch handler internals: the fetch response. */
public class b_2 {
    public static class a_2 {
    }
}
