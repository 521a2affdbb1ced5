/*
 * Zero-argument callback that asks the shared NativeAdManager instance to show its native ad in
 * the captured LanguageActivity, with a no-op completion.
 */
package app.language;

import com.valledex.flashalerts.ui.component.language.LanguageActivity;
import com.valledex.flashalerts.ui.component.language.NoOpAction;

import app.ads.NativeAdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after the selected-language ad reloads in onResume: shows it, with the flag cleared.
 */
public final class LanguageReloadAction extends Lambda implements Function0 {
    public final LanguageActivity activity;

    public LanguageReloadAction(LanguageActivity activity) {
        // Arity 0, since invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        NativeAdManager.Holder.instance.showNativeAd(activity, false, NoOpAction.INSTANCE);
        // Returns Unit so that Kotlin callers of Function0 get a value.
        return Unit.INSTANCE;
    }
}
