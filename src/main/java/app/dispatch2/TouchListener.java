package app.dispatch2;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.r3_2;

/**
 * Forwards touch events to one of two handlers of the target; {@code mode} picks the handler.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int mode;
    public final r3_2 target;

    public TouchListener(r3_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Returning true consumes the event, so no further dispatch follows. Mode 0 uses b and any
     * other value uses a.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0:
                return r3_2.b (target, view, event);
            default:
                return r3_2.a (target, view, event);
        }
    }
}
