/*
 * The final splash step. When the color-change animation ends, the launcher screen turns to a
 * black background with a black status bar and white splash text.
 */
package ui.launch;

import android.graphics.Color;
import android.view.WindowManager;
import android.view.animation.Animation;

import com.valledex.flashalerts.R;
import com.valledex.flashalerts.ui.component.launch.LauncherActivity;

import app.databinding.LauncherBinding;

import androidx.core.content.ContextCompat;

public final class LogoEndAnimationListener implements Animation.AnimationListener {

    public final LauncherActivity activity;

    public LogoEndAnimationListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        LauncherActivity activity = this.activity;
        LauncherBinding binding = (LauncherBinding) activity.binding.getValue();
        binding.root.setBackgroundColor(Color.BLACK);
        // Drawing system bar backgrounds and clearing the translucent status flag are both
        // required for setStatusBarColor to take effect. If the translucent flag is left on, the
        // color is ignored.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.black));
        binding.splashText.setTextColor(Color.WHITE);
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
