package com.ironsource;

/** Stand-in for an ironSource internal: its listener i is handed an event of type b_2. */
public class v7_2 {
    public a_2 i;

    public interface a_2 {
        void a(b_2 event);
    }

    public static class b_2 {
    }
}
