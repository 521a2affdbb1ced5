package app.dispatch2;

import com.inmobi.media.e9_2;

/**
 * Runs one of two deferred calls on the target; {@code mode} picks the call.
 */
public final class DeferredMediaTask implements Runnable {
    public final int mode;
    public final e9_2 target;

    public DeferredMediaTask(e9_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 0 runs z. Any other value, not only 1, runs C.
     */
    @Override
    public void run() {
        switch (mode) {
            case 0:
                e9_2.z (target);
                break;
            default:
                e9_2.C (target);
                break;
        }
    }
}
