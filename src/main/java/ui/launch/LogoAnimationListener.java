/*
 * Runs the second stage of the splash logo. When the first animation ends, it waits 1200 ms, then
 * moves the two texts apart, recolors them, reveals the logo image and starts a color-change
 * animation on it. The new animation is stored in the shared reference, so any holder of the same
 * ObjectRef sees it. Its end is handled by LogoEndAnimationListener.
 */
package ui.launch;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.valledex.flashalerts.R;
import com.valledex.flashalerts.ui.component.launch.LauncherActivity;

import app.databinding.LauncherBinding;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class LogoAnimationListener implements Animation.AnimationListener {
    public final LauncherBinding logoViews;
    public final ObjectRef<Animation> animationRef;
    public final LauncherActivity activity;

    public LogoAnimationListener(LauncherBinding logoViews, ObjectRef<Animation> animationRef, LauncherActivity activity) {
        this.logoViews = logoViews;
        this.animationRef = animationRef;
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The tick interval equals the total time, so the timer acts as a single 1200 ms delay,
        // and the real work sits in onFinish.
        new CountDownTimer(1200L, 1200L) {
            @Override
            public final void onFinish() {
                // The two texts move in opposite directions over 400 ms: the right text goes 10
                // right and 1.5 down, the left text 10 left and 1.5 up.
                logoViews.rightText.animate().translationX(10f).setDuration(400).translationY(1.5f).start();
                logoViews.leftText.animate().translationX(-10f).translationY(-1.5f).setDuration(400).start();
                Animation changeColorAnimation = AnimationUtils.loadAnimation(activity, R.anim.anima_change_color_splash);
                // The reference is written before the animation starts, and later lines read it
                // back, so they act on this same animation object.
                animationRef.element = changeColorAnimation;
                logoViews.logoImage.setVisibility(View.VISIBLE);
                logoViews.leftText.setTextColor(Color.WHITE);
                logoViews.rightText.setTextColor(ContextCompat.getColor(activity, R.color.medium_sea_green));
                logoViews.logoImage.startAnimation(animationRef.element);
                animationRef.element.setAnimationListener(new LogoEndAnimationListener(activity));
            }

            @Override
            public final void onTick(long l) {
                System.out.print((Object) null);
            }
        }.start();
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
