package com.unity3d.ads;

/** Stand-in for the Unity Ads initialization listener. */
public interface IUnityAdsInitializationListener {
    /**
     * No onInitializationFailed here, unlike Unity's listener.
     */
    void onInitializationComplete();
}
