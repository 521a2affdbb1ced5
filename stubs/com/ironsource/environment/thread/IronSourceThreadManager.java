package com.ironsource.environment.thread;

/** Stand-in for an internal of the ironSource SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class IronSourceThreadManager {
    public static final IronSourceThreadManager INSTANCE = new IronSourceThreadManager();
}
