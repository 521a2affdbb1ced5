package app.dispatch2;

import com.inmobi.media.m1_2;

/**
 * Runs one of two deferred calls on the target; {@code mode} picks the call.
 */
public final class DeferredPresenterTask implements Runnable {
    public final int mode;
    public final m1_2 target;

    public DeferredPresenterTask(m1_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Same target type as DeferredStateTask but different calls. Mode 0 runs f and any other value
     * runs c.
     */
    @Override
    public void run() {
        switch (mode) {
            case 0:
                m1_2.f (target);
                break;
            default:
                m1_2.c (target);
                break;
        }
    }
}
