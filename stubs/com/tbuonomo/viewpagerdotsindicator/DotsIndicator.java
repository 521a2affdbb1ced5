// Stand-in for the dots indicator view of com.tbuonomo:dotsindicator (not served in a form Maven
// reads): a row of round dots, one per page, the current one drawn wider and in the accent colour.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DotsIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int dotCount;
    private int selected;

    public DotsIndicator(Context context, AttributeSet attrs) {
        // Ignores the XML attributes; the library's view reads dotsColor, dotsSize and dotsSpacing
        // from them.
        super(context, attrs);
    }

    /** Number of pages; the indicator redraws. */
    public void setDotCount(int count) {
        dotCount = count;
        invalidate();
    }

    /** Page shown; the indicator redraws. */
    public void setSelection(int position) {
        selected = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight();
        float x = 0f;
        for (int i = 0; i < dotCount; i++) {
            float width = i == selected ? size * 2 : size;
            paint.setColor(i == selected ? 0xFFFFC928 : 0xFF8A96A0);
            rect.set(x, 0f, x + width, size);
            canvas.drawRoundRect(rect, size / 2, size / 2, paint);
            x += width + size;
        }
    }
}
