package com.ironsource;

/** Stand-in for the ironSource load-event handler. */
public interface u5_2 {
    void a(q5_2 event);
}
