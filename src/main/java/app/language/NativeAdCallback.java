/*
 * Implements NativeAdManager.Callback by clearing the overlay's animation and setting it GONE in
 * onFinished. The steps match LoadingCallback, so running both ends in the same state.
 */
package app.language;

import android.view.View;

import app.ads.NativeAdManager;
import app.databinding.ActivityLanguageBinding;

/**
 * The language screen's native-ad callback: when the ad flow ends, with or without an ad, the
 * loading overlay comes down so the list takes taps.
 */
public final class NativeAdCallback implements NativeAdManager.Callback {
    public final ActivityLanguageBinding binding;

    public NativeAdCallback(ActivityLanguageBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onFinished() {
        binding.flLoadingLanguage.clearAnimation();
        binding.flLoadingLanguage.setVisibility(View.GONE);
    }
}
