package app.dispatch2;

import com.inmobi.media.cd_2;
import com.inmobi.media.l0_2;

/**
 * Runs one of two deferred calls on the target with a byte argument; {@code mode} picks the call.
 */
public final class DeferredByteTask implements Runnable {
    public final int mode;
    public final Object target;
    public final byte payload;

    public DeferredByteTask(Object target, byte payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The target is cast only when run. Mode 0 needs a cd_2 and any other mode an l0_2; a mismatch
     * throws ClassCastException.
     */
    @Override
    public void run() {
        switch (mode) {
            case 0:
                cd_2.a ((cd_2) target, payload);
                break;
            default:
                l0_2.c.a ((l0_2) target, payload);
                break;
        }
    }
}
