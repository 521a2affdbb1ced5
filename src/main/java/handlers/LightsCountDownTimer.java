/*
 * Uses CountDownTimer as a repeating ticker. The total is Long.MAX_VALUE, so it practically never
 * finishes, and the interval onMs + offMs sets the cycle. Each tick turns the screen white and
 * posts the switch back to black onMs later.
 */
package handlers;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import com.valledex.flashalerts.R;
import com.valledex.flashalerts.ui.component.customlights.CustomLightsActivity;

/**
 * The custom light: every onMs + offMs the screen turns white, and black again onMs later, until
 * cancelled.
 */
public final class LightsCountDownTimer extends CountDownTimer {
    public final CustomLightsActivity activity;
    public final long onMs;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public LightsCountDownTimer(CustomLightsActivity activity, long onMs, long offMs) {
        // Example with onMs 200 and offMs 300: white at each tick, black 200 ms later, then white
        // again 300 ms after that.
        super(Long.MAX_VALUE, onMs + offMs);
        this.activity = activity;
        this.onMs = onMs;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        activity.getBinding().rootView.setBackgroundColor(activity.getColor(R.color.white));
        // This post goes to a handler of its own, so cancelling the timer does not remove a black
        // switch that is already pending.
        handler.postDelayed(() -> activity.getBinding().rootView.setBackgroundColor(activity.getColor(R.color.black)), onMs);
    }

    @Override
    public final void onFinish() {
    }
}
