package com.ironsource;

/** Stand-in for an internal of the ironSource SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class ld {
    public interface b {
        void onUIReady();
    }
}
