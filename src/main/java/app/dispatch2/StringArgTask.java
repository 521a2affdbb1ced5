package app.dispatch2;

import com.inmobi.media.g6_2;

/**
 * Runs one of two deferred calls on the target with a string argument; {@code mode} picks the call.
 */
public final class StringArgTask implements Runnable {
    public final int mode;
    public final g6_2 target;
    public final String payload;

    public StringArgTask(g6_2 target, String payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Mode 0 runs c and any other value runs a. The payload is passed through unchanged, including
     * null.
     */
    @Override
    public void run() {
        switch (mode) {
            case 0:
                g6_2.c (target, payload);
                break;
            default:
                g6_2.a (target, payload);
                break;
        }
    }
}
