package com.vungle.ads.internal.executor;

/** Stand-in for an internal of the Vungle SDK, passed along by the app/dispatch2 tasks; no member is called. */
public class e_2 {
}
