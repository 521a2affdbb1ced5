package com.vungle.ads;

/** Stand-in for an internal of the Vungle SDK, passed along by the app/dispatch2 tasks; no member is called. */
public class t1_2 {
}
