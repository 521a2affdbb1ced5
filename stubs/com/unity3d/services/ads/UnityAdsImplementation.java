package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

/** Stand-in for an internal of the Unity Ads SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class UnityAdsImplementation {
    public static void a(IUnityAdsTokenListener listener) {
    }
}
