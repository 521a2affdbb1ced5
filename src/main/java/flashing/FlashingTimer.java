/*
 * A self-rescheduling Runnable. start posts it once after delay; each run paints one colour,
 * advances the shared index and posts itself again after speed; cancel removes any pending post.
 * Because the index is a Ref.IntRef passed in, the position survives when a new timer is built
 * with the same ref.
 */
package flashing;

import android.os.Handler;

import com.valledex.flashalerts.ui.component.carflashing.CarFlashingActivity;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Paints the car flashing screen with the next colour every speed ms, starting after delay ms and
 * wrapping round the list, until cancelled.
 */
public final class FlashingTimer implements Runnable {
    public final long speed;
    public final CarFlashingActivity activity;
    public final List<Integer> colors;
    public final Ref.IntRef index;
    public final Handler handler;
    public final long delay;

    public FlashingTimer(long speed, CarFlashingActivity activity, List<Integer> colors, Ref.IntRef index, Handler handler, long delay) {
        this.speed = speed;
        this.activity = activity;
        this.colors = colors;
        this.index = index;
        this.handler = handler;
        this.delay = delay;
    }

    public final void start() {
        handler.postDelayed(this, delay);
    }

    public final void cancel() {
        // Removes every pending post of this Runnable, whether the first delayed one or a later
        // one, so no further colour is painted.
        handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        activity.getBinding().getRoot().setBackgroundColor(colors.get(index.element));
        // Modulo wraps the index: with three colours it goes 0, 1, 2, 0. The list must be
        // non-empty, since get and the modulo both need at least one entry.
        index.element = (index.element + 1) % colors.size();
        // Rescheduling itself keeps the cycle going; until cancel is called it repeats for as long
        // as the handler's looper runs.
        handler.postDelayed(this, speed);
    }
}
