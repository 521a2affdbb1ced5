/*
 * Reacts to the font-size slider: each progress change rewrites the size label and resizes the
 * moving preview to the slider value. Start and stop of tracking are ignored, so every
 * intermediate position is applied at once.
 */
package ui.textled;

import android.util.TypedValue;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valledex.flashalerts.R;
import com.lb.auto_fit_textview.AutoResizeTextView;

import ui.GroupVisibility;

import kotlin.text.StringsKt;

import app.databinding.FragmentTextFlashlightBinding;

public final class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
   public final FragmentTextFlashlightBinding binding;
   public final TextFlashFragment fragment;

   @Override
   public final void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public final void onStopTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      FragmentTextFlashlightBinding binding = this.binding;
      TextView textView = binding.tvFontSizeValue;
      Object[] formatArgs = {progress};
      textView.setText(this.fragment.getString(R.string.n_pt, formatArgs));
      AutoResizeTextView previewBlink = binding.aftvPreviewBlink;
      TextView previewMove = binding.stvPreviewMove;
      // COMPLEX_UNIT_PT makes progress a size in points (1/72 inch), so progress 14 gives 14 pt;
      // only the moving preview is resized here.
      previewMove.setTextSize(TypedValue.COMPLEX_UNIT_PT, progress);
      // The preview's own current text, trimmed of surrounding whitespace, is handed back to
      // setMarqueeText after the size change.
      GroupVisibility.setMarqueeText(previewMove, StringsKt.trim((CharSequence) previewMove.getText().toString()).toString());
   }

   public FontSizeSeekListener(FragmentTextFlashlightBinding binding, TextFlashFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }
}
