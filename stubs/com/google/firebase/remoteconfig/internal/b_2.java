package com.google.firebase.remoteconfig.internal;

/** Stand-in for the Remote Config fetch handler internals: a table the dispatcher reads but does not use, and the fetch response. */
public class b_2 {
    public static final int[] k = {};

    public static class a_2 {
    }
}
