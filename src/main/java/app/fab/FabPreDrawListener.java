/*
 * Runs before each draw pass, caching the button's rotation in j and calling m() only when it has
 * changed; returning true lets drawing proceed.
 */
package app.fab;

import android.view.ViewTreeObserver;


public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final FloatingActionButtonImpl impl;

    @Override
    public final boolean onPreDraw() {
        float rotation = impl.q.getRotation();
        if (impl.j != rotation) {
            impl.j = rotation;
            impl.m();
        }
        return true;
    }

    public FabPreDrawListener(FloatingActionButtonImpl impl) {
        this.impl = impl;
    }
}
