// Stand-in for the Google Mobile Ads SDK's AdRequest: an empty request; no ad server is contacted.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * Builder settings are dropped, unlike the SDK.
     */
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
