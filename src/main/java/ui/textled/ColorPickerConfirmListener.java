/*
 * Handles the Done tap of the color picker dialog. It closes the dialog and turns the wheel's
 * color into a "#RRGGBB" string. It stores that string on the fragment as the text or background
 * color and reports the swatch position to the view model. All state arrives through the
 * constructor, one instance per opened dialog.
 */
package ui.textled;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.valledex.flashalerts.ui.customview.ColorPickerView;

import app.databinding.ColorPickerBinding;

public final class ColorPickerConfirmListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final boolean isTextColor;
    public final TextFlashFragment fragment;
    public final ColorPickerBinding dialogBinding;
    /**
     * Adapter position of the swatch that opened the picker, passed unchanged to the view model's
     * selection call.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        AlertDialog dialog = this.dialog;
        TextFlashFragment textFlashFragment = fragment;
        ColorPickerBinding colorPickerBinding = dialogBinding;
        dialog.dismiss();
        boolean isTextColor = this.isTextColor;
        int position = this.position;
        ColorPickerView colorPicker = colorPickerBinding.colorWheel;
        // Keep only the RGB part of the picked color
        if (isTextColor) {
            // E.g. a picked 0xFF336699 masks to 0x336699 and formats as "#336699"; %06X zero-pads,
            // so 0x0000FF gives "#0000FF" rather than "#FF".
            textFlashFragment.textColorHex = String.format("#%06X", Integer.valueOf(colorPicker.getIntColor() & 16777215));
            textFlashFragment.getViewModel().selectTextColor(position);
        } else {
            textFlashFragment.backgroundColorHex = String.format("#%06X", Integer.valueOf(colorPicker.getIntColor() & 16777215));
            textFlashFragment.getViewModel().selectBackgroundColor(position);
        }
    }

    public ColorPickerConfirmListener(AlertDialog dialog, boolean isTextColor, TextFlashFragment fragment, ColorPickerBinding dialogBinding, int position) {
        this.dialog = dialog;
        this.isTextColor = isTextColor;
        this.fragment = fragment;
        this.dialogBinding = dialogBinding;
        this.position = position;
    }

}
