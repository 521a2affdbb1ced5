package com.ironsource;

/** Stand-in for an ironSource load event. */
public class q5_2 {
}
