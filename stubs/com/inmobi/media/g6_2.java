package com.inmobi.media;

/** Stand-in for an internal of the InMobi SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class g6_2 {
    public static void a(g6_2 host) {
    }

    public static void c(g6_2 host) {
    }

    public static void a(g6_2 host, String value) {
    }

    public static void b(g6_2 host, String value) {
    }

    public static void c(g6_2 host, String value) {
    }

    public static void a(g6_2 host, String first, String second) {
    }

    public static void b(g6_2 host, String first, String second) {
    }

    public static void c(g6_2 host, String first, String second) {
    }

    public static void d(g6_2 host, String first, String second) {
    }

    public static void e(g6_2 host, String first, String second) {
    }
}
