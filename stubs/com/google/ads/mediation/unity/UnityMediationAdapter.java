package com.google.ads.mediation.unity;

import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;

/** Stand-in for the ad-mediation Unity adapter: hands a bidding token to the signal callbacks. */
public class UnityMediationAdapter {
    public static void a(SignalCallbacks signalCallbacks, String token) {
        signalCallbacks.onSuccess(token);
    }
}
