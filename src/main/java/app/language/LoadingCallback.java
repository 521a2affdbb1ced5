/*
 * Zero-argument callback that hides the language screen's loading overlay held in the captured
 * binding. It does the same two steps as NativeAdCallback, so either path leaves the overlay
 * hidden.
 */
package app.language;

import android.view.View;

import app.databinding.ActivityLanguageBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the 50 s loading cap is reached: takes the loading overlay down.
 */
public final class LoadingCallback extends Lambda implements Function0 {
    public final ActivityLanguageBinding binding;

    public LoadingCallback(ActivityLanguageBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        binding.flLoadingLanguage.clearAnimation();
        binding.flLoadingLanguage.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
