// Stand-in for the Google Mobile Ads SDK's SignalCallbacks (bidding signal of a mediation adapter).
package com.google.android.gms.ads.mediation.rtb;

public interface SignalCallbacks {
    void onSuccess(String signals);
}
