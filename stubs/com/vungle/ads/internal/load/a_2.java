package com.vungle.ads.internal.load;

/** Stand-in for an internal of the Vungle SDK, passed along by the app/dispatch2 tasks; no member is called. */
public class a_2 {
}
