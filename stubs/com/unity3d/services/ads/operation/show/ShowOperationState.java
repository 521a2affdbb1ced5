package com.unity3d.services.ads.operation.show;

/** Stand-in for an internal of the Unity Ads SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class ShowOperationState {
    public static void b(ShowOperationState state, String message) {
    }

    public static void c(ShowOperationState state) {
    }
}
