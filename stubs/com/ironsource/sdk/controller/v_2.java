package com.ironsource.sdk.controller;

import com.ironsource.u5_2;

/** Stand-in for the ironSource controller: M handles load events, d is its log tag. */
public class v_2 {
    public u5_2 M;
    public String d = "IronSourceController";
}
