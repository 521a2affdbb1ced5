package com.unity3d.ads;

/** Stand-in for the Unity Ads token listener: receives the bidding token. */
public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
