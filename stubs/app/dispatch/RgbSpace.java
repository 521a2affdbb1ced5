package app.dispatch;

/**
 * Stand-in for the Compose colour-space Rgb internals the dispatchers read: the raw (unclamped)
 * opto-electronic and electro-optical transfer functions and the component range [min, max].
 */
public class RgbSpace {
    public final DoubleFunction rawOetf;
    public final DoubleFunction rawEotf;
    public final float min;
    public final float max;

    public RgbSpace(DoubleFunction rawOetf, DoubleFunction rawEotf, float min, float max) {
        this.rawOetf = rawOetf;
        this.rawEotf = rawEotf;
        this.min = min;
        this.max = max;
    }
}
