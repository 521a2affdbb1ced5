package app.dispatch2;

import com.inmobi.media.g6_2;

/**
 * Runs one of two deferred calls on the target; {@code mode} picks the call.
 */
public final class DeferredHostTask implements Runnable {
    public final int mode;
    public final g6_2 target;

    public DeferredHostTask(g6_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 0 runs c. Any other value, not only 1, runs a.
     */
    @Override
    public void run() {
        switch (mode) {
            case 0:
                g6_2.c (target);
                break;
            default:
                g6_2.a (target);
                break;
        }
    }
}
