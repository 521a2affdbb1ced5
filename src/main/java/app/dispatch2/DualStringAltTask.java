package app.dispatch2;

import com.inmobi.media.g6_2;

/**
 * Runs one of two deferred calls on the target with two string arguments; {@code mode} picks the call.
 */
public final class DualStringAltTask implements Runnable {
    public final int mode;
    public final g6_2 target;
    public final String first;
    public final String second;

    public DualStringAltTask(g6_2 target, String first, String second, int mode) {
        this.mode = mode;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * Mode 0 runs e and any other value runs d. first and second are passed in the same order both
     * times.
     */
    @Override
    public void run() {
        switch (mode) {
            case 0:
                g6_2.e (target, first, second);
                break;
            default:
                g6_2.d (target, first, second);
                break;
        }
    }
}
