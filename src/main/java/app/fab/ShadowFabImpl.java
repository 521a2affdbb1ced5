/*
 * Gives the button held in q an elevation-based shadow by installing a StateListAnimator on it
 * rather than drawing a shadow itself. j() builds one animator per state set and attaches them,
 * with createElevationAnimator() supplying most of them. f() works out padding from the delegate's
 * flag and the button's size dimension. Several hooks are empty here, and e() reads the elevation
 * straight from the view.
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;


import java.util.ArrayList;

public final class ShadowFabImpl extends FloatingActionButtonImpl {
    @Override
    public final void f(@NonNull Rect rect) {
        // When the delegate's flag is set, padding comes from the base class instead.
        if (((FloatingActionButton.ShadowDelegateImpl) this.r).this$0.l) {
            super.f(rect);
            return;
        }
        FloatingActionButton floatingActionButton = this.q;
        // Pad the bounds only while the button is smaller than the minimum size
        if (b && floatingActionButton.getSizeDimension() < 0) {
            // Half of the shortfall goes on each side: a size dimension of -48 gives (0 - -48) / 2
            // = 24 on all four edges.
            int sizeDimension = (0 - floatingActionButton.getSizeDimension()) / 2;
            rect.set(sizeDimension, sizeDimension, sizeDimension, sizeDimension);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    @Override
    public final float e() {
        return this.q.getElevation();
    }

    @Override
    public final void g() {
    }

    @Override
    public final void h() {
        n();
        throw null;
    }

    @Override
    public final void i(int[] state) {
    }

    @Override
    public final void j(float elevation, float translationZ, float firstStateTranslationZ) {
        FloatingActionButton floatingActionButton = this.q;
        StateListAnimator stateListAnimator = new StateListAnimator();
        // The first state set uses firstStateTranslationZ; the next three share translationZ, each
        // paired with the same elevation.
        stateListAnimator.addState(FloatingActionButtonImpl.y, createElevationAnimator(elevation, firstStateTranslationZ));
        stateListAnimator.addState(FloatingActionButtonImpl.z, createElevationAnimator(elevation, translationZ));
        stateListAnimator.addState(FloatingActionButtonImpl.A, createElevationAnimator(elevation, translationZ));
        stateListAnimator.addState(FloatingActionButtonImpl.B, createElevationAnimator(elevation, translationZ));
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList arrayList = new ArrayList();
        // For state set C the steps play in sequence: elevation is set at once, then translationZ
        // settles to 0 over 100 ms.
        arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, "elevation", elevation).setDuration(0L));
        // Up to API level N, an extra 100 ms step first holds translationZ at its current value
        // before it drops to 0.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, floatingActionButton.getTranslationZ()).setDuration(100L));
        }
        arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, 0.0f).setDuration(100L));
        animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
        animatorSet.setInterpolator(FloatingActionButtonImpl.x);
        stateListAnimator.addState(FloatingActionButtonImpl.C, animatorSet);
        // State set D animates both elevation and translationZ to zero.
        stateListAnimator.addState(FloatingActionButtonImpl.D, createElevationAnimator(0.0f, 0.0f));
        floatingActionButton.setStateListAnimator(stateListAnimator);
        if (isShadowSizeUnset()) {
            n();
            throw null;
        }
    }

    @Override
    public final void l() {
    }

    @Override
    public final void m() {
    }

    @NonNull
    public final AnimatorSet createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet animatorSet = new AnimatorSet();
        FloatingActionButton floatingActionButton = this.q;
        // Elevation jumps instantly (0 ms) while translationZ animates alongside it over 100 ms,
        // both using the interpolator from FloatingActionButtonImpl.x.
        animatorSet.play(ObjectAnimator.ofFloat(floatingActionButton, "elevation", elevation).setDuration(0L)).with(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, translationZ).setDuration(100L));
        animatorSet.setInterpolator(FloatingActionButtonImpl.x);
        return animatorSet;
    }

    public final boolean isShadowSizeUnset() {
        // True when the delegate's flag is set, or when the same undersized condition used for
        // padding in f() holds.
        return ((FloatingActionButton.ShadowDelegateImpl) this.r).this$0.l || (b && this.q.getSizeDimension() < 0);
    }

    public ShadowFabImpl(FloatingActionButton floatingActionButton, FloatingActionButton.ShadowDelegateImpl shadowDelegate) {
        super(floatingActionButton, shadowDelegate);
    }
}
