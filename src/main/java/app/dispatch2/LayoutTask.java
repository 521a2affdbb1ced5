package app.dispatch2;

import com.inmobi.media.w7_2;

/**
 * Runs one of two deferred calls on the target; {@code mode} picks the call.
 */
public final class LayoutTask implements Runnable {
    public final int mode;
    public final w7_2 target;

    public LayoutTask(w7_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 0 runs e. Any other value, not only 1, runs b.
     */
    @Override
    public void run() {
        switch (mode) {
            case 0:
                w7_2.e (target);
                break;
            default:
                w7_2.b (target);
                break;
        }
    }
}
