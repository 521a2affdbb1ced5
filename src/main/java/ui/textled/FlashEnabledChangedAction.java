/*
 * Observer function that applies the view model's mode to the text-flashlight binding. The two
 * check icons are always selected opposite each other, and only one of the two previews is visible
 * at a time.
 */
package ui.textled;

import android.view.View;

import app.databinding.FragmentTextFlashlightBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Follows the blink/run-along mode of the view model (true = blink): the mode's check icon is
 * selected and its preview shown.
 */
public final class FlashEnabledChangedAction extends Lambda implements Function1 {
    public final TextFlashFragment fragment;

    public FlashEnabledChangedAction(TextFlashFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Only an explicit FALSE selects the run-along mode; both true and null count as blink.
        boolean blink = !Boolean.FALSE.equals(value);
        FragmentTextFlashlightBinding binding = fragment.getBinding();
        binding.ivCheckedBlinksMode.setSelected(blink);
        binding.ivCheckedRunTextAlongScreen.setSelected(!blink);
        // INVISIBLE rather than GONE keeps both previews' space, so switching modes does not shift
        // the layout.
        binding.aftvPreviewBlink.setVisibility(blink ? View.VISIBLE : View.INVISIBLE);
        binding.stvPreviewMove.setVisibility(blink ? View.INVISIBLE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
