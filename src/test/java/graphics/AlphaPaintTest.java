/*
 * Checks that AlphaPaint's mode constructor keeps the flags it is given and that setAlpha pins
 * values to the 0..255 range.
 */
package graphics;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;
import android.graphics.PorterDuff;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlphaPaintTest {

    @Test
    public void theModeConstructorKeepsTheGivenFlagsAndAlphaIsClamped() {
        AlphaPaint paint = new AlphaPaint(PorterDuff.Mode.SRC_IN, Paint.DITHER_FLAG);
        // Masking with dither and anti-alias shows the given flag is kept and anti-alias is not
        // added on top.
        assertEquals(Paint.DITHER_FLAG, paint.getFlags() & (Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG));
        // 300 lies above 255 and -5 below 0; each is set to the nearest end of the range.
        paint.setAlpha(300);
        assertEquals(255, paint.getAlpha());
        paint.setAlpha(-5);
        assertEquals(0, paint.getAlpha());
    }
}
