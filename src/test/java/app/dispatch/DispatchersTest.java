/*
 * Checks the numeric dispatchers in two ways. First, with sRGB parameters, tag 1 of
 * TransferFunction and tag 0 of TransferFunction and tag 1 of ActionDispatcher are shown to invert
 * each other. Second, with an RgbSpace, tag 0 of both dispatchers is shown to clamp to the space's
 * range, but at different steps.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchersTest {
    // The sRGB curve: gamma 2.4, a = 1/1.055, b = 0.055/1.055, c = 1/12.92, d = 0.04045.
    private static final TransferParams SRGB = new TransferParams(2.4, 1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045, 0.0, 0.0);

    @Test
    public void transferTagsInvertEachOtherOnBothSidesOfTheBreakpoint() {
        TransferFunction eotf = new TransferFunction(SRGB, 1);
        TransferFunction oetf = new TransferFunction(SRGB, 0);
        ActionDispatcher oetfWithOffsets = new ActionDispatcher(SRGB, 1);
        // The sample 0.01 lies below the breakpoint d and 0.5 and 1.0 lie above it, so both
        // branches of the curve are tried.
        for (double x : new double[]{0.01, 0.5, 1.0}) {
            double linear = eotf.invoke(x);
            assertEquals(x, oetf.invoke(linear), 1e-9);
            assertEquals(x, oetfWithOffsets.invoke(linear), 1e-9);
        }
        // Since 0.02 is below d = 0.04045, tag 1 takes the linear branch and returns 0.02 times c,
        // that is 0.02 / 12.92.
        assertEquals(0.02 / 12.92, eotf.invoke(0.02), 1e-12);
    }

    @Test
    public void rgbTagsClampToTheSpaceRange() {
        DoubleFunction doubling = new DoubleFunction() {
            @Override
            public double invoke(double d) {
                return d * 2;
            }
        };
        // The space applies the doubling function both ways and its range is [0, 1].
        RgbSpace space = new RgbSpace(doubling, doubling, 0f, 1f);
        // CallbackDispatcher clamps after applying the function: 0.75 is doubled to 1.5, which is
        // clamped to 1.0, while 0.25 gives 0.5 unchanged.
        assertEquals(1.0, new CallbackDispatcher(space, 0).invoke(0.75), 0.0);
        assertEquals(0.5, new CallbackDispatcher(space, 0).invoke(0.25), 0.0);
        // ActionDispatcher clamps before applying the function: 3.0 is clamped to 1.0 and then
        // doubled to 2.0, and -1.0 is clamped to 0.0 and stays 0.0.
        assertEquals(2.0, new ActionDispatcher(space, 0).invoke(3.0), 0.0);
        assertEquals(0.0, new ActionDispatcher(space, 0).invoke(-1.0), 0.0);
    }
}
