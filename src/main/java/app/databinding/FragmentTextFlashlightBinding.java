/*
 * Gives the LED scroller tab's code one object that holds every view it drives. It also acts as an
 * OptionItemBinding, so the mode and Start listeners can take it under that narrower type. The
 * constructor first hands four of its arguments up to OptionItemBinding, which stores them under
 * its own names, and then keeps its own references. The same view objects are therefore reachable
 * by two or three names. All fields are final and set once, and getRoot returns the root as a
 * plain View.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lb.auto_fit_textview.AutoResizeTextView;

import nativead.NativeAdBinding2;

/**
 * Binds fragment_text_flashlight, the LED scroller tab. edtInput is inherited from
 * OptionItemBinding.
 */
public final class FragmentTextFlashlightBinding extends OptionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AutoResizeTextView aftvPreviewBlink;

  @NonNull
  public final ImageView ivBackgroundPreview;

  /**
   * Same object as the inherited optionOne and optionOn.
   */
  @NonNull
  public final ImageView ivCheckedBlinksMode;

  /**
   * Same object as the inherited optionTwo and optionOff.
   */
  @NonNull
  public final ImageView ivCheckedRunTextAlongScreen;

  @NonNull
  public final NativeAdBinding2 nativeAd;

  @NonNull
  public final RecyclerView rcvBackgroundColor;

  @NonNull
  public final RecyclerView rcvColor;

  @NonNull
  public final RecyclerView rcvFont;

  /**
   * Same object as the inherited seekBarTextSize.
   */
  @NonNull
  public final SeekBar sbFontSize;

  @NonNull
  public final SeekBar seekBarTimeToRunText;

  @NonNull
  public final TextView stvPreviewMove;

  @NonNull
  public final TextView tvBlinksMode;

  @NonNull
  public final TextView tvCountTimeToRunText;

  @NonNull
  public final TextView tvFontSizeValue;

  @NonNull
  public final TextView tvRunTextAlongScreen;

  @NonNull
  public final TextView tvStart;

  /**
   * edtInput has no field of its own in this class; it is passed only to the superclass
   * constructor.
   */
  public FragmentTextFlashlightBinding(@NonNull ConstraintLayout root,
      @NonNull AutoResizeTextView aftvPreviewBlink, @NonNull EditText edtInput,
      @NonNull ImageView ivBackgroundPreview, @NonNull ImageView ivCheckedBlinksMode,
      @NonNull ImageView ivCheckedRunTextAlongScreen, @NonNull NativeAdBinding2 nativeAd,
      @NonNull RecyclerView rcvBackgroundColor, @NonNull RecyclerView rcvColor,
      @NonNull RecyclerView rcvFont, @NonNull SeekBar sbFontSize,
      @NonNull SeekBar seekBarTimeToRunText, @NonNull TextView stvPreviewMove,
      @NonNull TextView tvBlinksMode, @NonNull TextView tvCountTimeToRunText,
      @NonNull TextView tvFontSizeValue, @NonNull TextView tvRunTextAlongScreen,
      @NonNull TextView tvStart) {
    // Java requires this call to come first. Its argument order fixes the mapping, so swapping the
    // two ImageViews would make the listeners treat the run-along mark as the blink mark.
    super(ivCheckedBlinksMode, ivCheckedRunTextAlongScreen, edtInput, sbFontSize);
    this.root = root;
    this.aftvPreviewBlink = aftvPreviewBlink;
    this.ivBackgroundPreview = ivBackgroundPreview;
    this.ivCheckedBlinksMode = ivCheckedBlinksMode;
    this.ivCheckedRunTextAlongScreen = ivCheckedRunTextAlongScreen;
    this.nativeAd = nativeAd;
    this.rcvBackgroundColor = rcvBackgroundColor;
    this.rcvColor = rcvColor;
    this.rcvFont = rcvFont;
    this.sbFontSize = sbFontSize;
    this.seekBarTimeToRunText = seekBarTimeToRunText;
    this.stvPreviewMove = stvPreviewMove;
    this.tvBlinksMode = tvBlinksMode;
    this.tvCountTimeToRunText = tvCountTimeToRunText;
    this.tvFontSizeValue = tvFontSizeValue;
    this.tvRunTextAlongScreen = tvRunTextAlongScreen;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
