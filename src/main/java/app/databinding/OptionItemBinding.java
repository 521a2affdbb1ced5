/*
 * A plain holder, not a ViewBinding, so it has no getRoot and a subclass adds the root. Each
 * option view is stored under two names by reference.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

/**
 * The LED scroller's mode options as the mode and Start listeners reach them: option one / on is
 * blink mode, option two / off is the run-along mode; plus the text input and the text size bar.
 * FragmentTextFlashlightBinding is one.
 */
public class OptionItemBinding {
  @NonNull
  public final ImageView optionOne;

  @NonNull
  public final ImageView optionTwo;

  @NonNull
  public final ImageView optionOn;

  @NonNull
  public final ImageView optionOff;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final SeekBar seekBarTextSize;

  /**
   * The first ImageView argument becomes both optionOne and optionOn, and the second becomes both
   * optionTwo and optionOff. Passing them in the other order swaps the modes for every listener.
   */
  public OptionItemBinding(@NonNull ImageView blinkOption, @NonNull ImageView runOption,
      @NonNull EditText edtInput, @NonNull SeekBar seekBarTextSize) {
    this.optionOne = blinkOption;
    this.optionTwo = runOption;
    this.optionOn = blinkOption;
    this.optionOff = runOption;
    this.edtInput = edtInput;
    this.seekBarTextSize = seekBarTextSize;
  }
}
