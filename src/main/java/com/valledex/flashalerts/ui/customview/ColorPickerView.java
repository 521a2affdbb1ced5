/*
 * State is the hsv array, whose value is held at 1, plus intColor. setColor and touches update
 * both and call invalidate. onSizeChanged rebuilds the two shaders for the new size, and onDraw
 * paints the hue sweep, the white fade over it, and a marker placed from hsv. Callers read the
 * result through getIntColor; nothing is notified.
 */
package com.valledex.flashalerts.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Colour wheel: the angle is the hue and the distance from the centre the saturation, at full
 * brightness. A touch picks the colour under the finger; a ring marks the current colour.
 */
public final class ColorPickerView extends View {
    /**
     * Red at both ends, so the sweep meets itself at 0°/360° without a seam.
     */
    private static final int[] HUES = {Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED};

    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Hue 0, saturation 0, value 1: the centre point, matching the starting white intColor.
     */
    private final float[] hsv = {0f, 0f, 1f};
    private int intColor = Color.WHITE;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(4f);
        markerPaint.setColor(Color.BLACK);
    }

    public final int getIntColor() {
        return intColor;
    }

    public final void setColor(int color) {
        // Alpha is forced to 255, and intColor keeps the colour's own brightness. hsv[2] is reset
        // to 1 only to place the marker. For example, setColor(0x80336699) stores 0xFF336699.
        intColor = color | 0xFF000000;
        Color.colorToHSV(intColor, hsv);
        hsv[2] = 1f;
        invalidate();
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float cx = w / 2f;
        float cy = h / 2f;
        // RadialGradient rejects a radius of zero or less, so a zero-size view gets 1.
        float r = Math.max(1f, Math.min(w, h) / 2f);
        // The sweep runs clockwise on screen, so hues go red, magenta, blue... with angle measured
        // clockwise from the right, the same way onTouchEvent reads it.
        wheelPaint.setShader(new SweepGradient(cx, cy, HUES, null));
        // White at the centre fading to fully transparent white at the rim: saturation 0 in the
        // middle, pure hue at the edge.
        whitePaint.setShader(new RadialGradient(cx, cy, r, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius();
        canvas.drawCircle(cx, cy, r, wheelPaint);
        canvas.drawCircle(cx, cy, r, whitePaint);
        // Inverse of the touch mapping. Hue 90 gives 270°, with cos 0 and sin −1, so the marker
        // sits straight above the centre at hsv[1]·r.
        double angle = Math.toRadians(360f - hsv[0]);
        float d = hsv[1] * r;
        canvas.drawCircle(cx + (float) (Math.cos(angle) * d), cy + (float) (Math.sin(angle) * d), 12f, markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float r = radius();
        // Before layout the radius is 0, so the touch is left unconsumed and the division below is
        // avoided.
        if (r <= 0f) {
            return false;
        }
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        double angle = Math.toDegrees(Math.atan2(dy, dx));
        // atan2 returns (−180, 180], so 360 − angle lies in [180, 540) and the modulo folds it
        // into [0, 360). A touch right of centre gives 0, one below gives 270, one above gives 90.
        hsv[0] = (float) ((360.0 - angle) % 360.0);
        // Touches outside the circle clamp to saturation 1, the rim.
        hsv[1] = (float) Math.min(1.0, Math.hypot(dx, dy) / r);
        hsv[2] = 1f;
        intColor = Color.HSVToColor(hsv);
        invalidate();
        // Returning true for every action keeps the gesture, so move events keep updating the
        // colour while dragging.
        return true;
    }
}
