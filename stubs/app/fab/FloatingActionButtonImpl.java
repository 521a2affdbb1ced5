package app.fab;

import android.animation.TimeInterpolator;
import android.graphics.Rect;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

/**
 * Stand-in for the Material floating action button's package-private implementation base that
 * ShadowFabImpl extends: the view q, the shadow delegate r, the minimum touch-target flag b, the
 * cached rotation j, the elevation interpolator x and the pressed, hovered, focused, enabled and
 * empty state sets y to D. Its hooks do nothing here; subclasses override them.
 */
public abstract class FloatingActionButtonImpl {
    public static final TimeInterpolator x = new FastOutLinearInInterpolator();
    public static final int[] y = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] z = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] A = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] B = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] C = {android.R.attr.state_enabled};
    public static final int[] D = {};

    public final FloatingActionButton q;
    public final Object r;
    public boolean b = true;
    public float j;

    public FloatingActionButtonImpl(FloatingActionButton view, FloatingActionButton.ShadowDelegateImpl shadowDelegate) {
        this.q = view;
        this.r = shadowDelegate;
    }

    /** The padding around the button: none here. */
    public void f(Rect rect) {
        // The library works this padding out from the shadow size and the minimum touch target; in
        // this stub it is always zero.
        rect.set(0, 0, 0, 0);
    }

    public abstract float e();

    public abstract void g();

    public abstract void h();

    public abstract void i(int[] state);

    public abstract void j(float elevation, float translationZ, float firstStateTranslationZ);

    public abstract void l();

    public abstract void m();

    /** Re-applies the padding; nothing to do here. */
    public void n() {
    }
}
