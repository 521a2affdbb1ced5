/*
 * Mirrors the input field into both previews as the user types. After every change the full new
 * text goes to the blinking preview, and through setMarqueeText to the moving preview; the before
 * and after callbacks do nothing.
 */
package ui.textled;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import ui.GroupVisibility;

import app.databinding.FragmentTextFlashlightBinding;

public final class PreviewTextWatcher implements TextWatcher {
    public final FragmentTextFlashlightBinding binding;

    public PreviewTextWatcher(FragmentTextFlashlightBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        FragmentTextFlashlightBinding binding = this.binding;
        // The whole current text is copied, not just the changed range, so start, before and count
        // are not needed.
        binding.aftvPreviewBlink.setText(String.valueOf(s));
        TextView previewMove = binding.stvPreviewMove;
        GroupVisibility.setMarqueeText(previewMove, String.valueOf(s));
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
