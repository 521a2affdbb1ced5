/*
 * Paint whose setAlpha clamps the value to 0 to 255. Below API 30 it writes the value straight
 * into the colour's top byte instead of calling Paint.setAlpha. The constructors also let a
 * PorterDuff transfer mode be set at creation.
 */
package graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class AlphaPaint extends Paint {
    public AlphaPaint() {
        super();
    }

    public AlphaPaint(int paintFlags) {
        super(paintFlags);
    }

    public AlphaPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaPaint(PorterDuff.Mode mode, int paintFlags) {
        // The flags are passed on, as in the flags-only constructor.
        super(paintFlags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public final void setTextLocales(LocaleList localeList)
    {
    }

    @Override
    public final void setAlpha(int a) {
        //noinspection ConstantValue
        if (Build.VERSION.SDK_INT < 30) {
            // Example: a = 300 clamps to 255, and colour 0x80112233 becomes 0xFF112233; the mask
            // keeps the RGB bits, so only the alpha byte changes.
            int c = getColor();
            setColor((Math.max(0, Math.min(255, a)) << 24)
                    | (c & 0x00ffffff));
        } else {
            super.setAlpha(Math.max(0, Math.min(255, a)));
        }
    }

}
