package com.inmobi.media;

/** Stand-in for an internal of the InMobi SDK, passed along by app code; no member is called. */
public class c8_2 {
}
