package app.dispatch2;

import com.inmobi.media.g6_2;

/**
 * Runs one of three deferred calls on the target with two string arguments; {@code mode} picks the call.
 */
public final class DualStringTask implements Runnable {
    public final int mode;
    public final g6_2 target;
    public final String first;
    public final String second;

    public DualStringTask(g6_2 target, String first, String second, int mode) {
        this.mode = mode;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * Mode 0 runs b, mode 1 runs a, and any other value runs c. first and second keep their order
     * in every call.
     */
    @Override
    public void run() {
        switch (mode) {
            case 0:
                g6_2.b (target, first, second);
                break;
            case 1:
                g6_2.a (target, first, second);
                break;
            default:
                g6_2.c (target, first, second);
                break;
        }
    }
}
