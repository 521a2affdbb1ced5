/*
 * An animation listener. When its animation ends, it slides the left text 15 pixels to the left
 * over 400 ms. The start and repeat events do no view work.
 */
package ui.launch;

import android.view.animation.Animation;

import app.databinding.LauncherBinding;

public final class LeftLogoAnimationListener implements Animation.AnimationListener {
    public final LauncherBinding logoViews;

    public LeftLogoAnimationListener(LauncherBinding logoViews) {
        this.logoViews = logoViews;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        logoViews.leftText.animate().translationX(-15f).setDuration(400).start();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        System.out.print((Object) null);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        System.out.print((Object) null);
    }
}
