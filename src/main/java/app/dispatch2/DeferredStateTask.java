package app.dispatch2;

import com.inmobi.media.m1_2;

/**
 * Runs one of two deferred calls on the target; {@code mode} picks the call.
 */
public final class DeferredStateTask implements Runnable {
    public final int mode;
    public final m1_2 target;

    public DeferredStateTask(m1_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 0 runs d. Any other value, not only 1, runs e.
     */
    @Override
    public void run() {
        switch (mode) {
            case 0:
                m1_2.d (target);
                break;
            default:
                m1_2.e (target);
                break;
        }
    }
}
