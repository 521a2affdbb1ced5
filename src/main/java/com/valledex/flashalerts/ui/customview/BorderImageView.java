/*
 * Draws the image normally, then a white stroke rectangle on top of it, inset so the whole stroke
 * stays within the view.
 */
package com.valledex.flashalerts.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView that draws a thin light border around its image (the settings language flag). */
public class BorderImageView extends AppCompatImageView {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BorderImageView(Context context) {
        this(context, null);
    }

    public BorderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        // 2 dp in pixels: 2 × density, for example 6 px at density 3.
        borderPaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the rectangle's edge. With a 6 px stroke on a 100×100 view, the
        // rect runs 3 to 97 and paints 0–6 and 94–100.
        float half = borderPaint.getStrokeWidth() / 2f;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, borderPaint);
    }
}
