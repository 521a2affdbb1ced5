package app.dispatch2;

import com.inmobi.media.d6_2;

/**
 * Runs one of two deferred calls on the target; {@code mode} picks the call.
 */
public final class DeferredViewTask implements Runnable {
    public final int mode;
    public final d6_2 target;

    public DeferredViewTask(d6_2 target, int mode) {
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
                d6_2.e (target);
                break;
            default:
                d6_2.b (target);
                break;
        }
    }
}
