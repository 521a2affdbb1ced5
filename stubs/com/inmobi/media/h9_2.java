package com.inmobi.media;

/** Stand-in for an internal of the InMobi SDK, passed along by the app/dispatch2 tasks; no member is called. */
public class h9_2 {
}
