package com.unity3d.services.ads.operation.load;

/** Stand-in for an internal of the Unity Ads SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class LoadOperationState {
    public static void a(LoadOperationState state) {
    }
}
