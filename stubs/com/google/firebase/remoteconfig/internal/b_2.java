package com.google.firebase.remoteconfig.internal;

/** Stand-in for the Remote Config fetch handler internals: backoff minutes and the fetch response. */
public class b_2 {
    public static final int[] k = {2, 4, 8, 16, 32, 64, 128, 256};

    public static class a_2 {
    }
}
