package sync;

/** Stand-in for the DataTransport synchronization guards critical section. */
public class SyncGuard {
    public interface GuardedBlock {
        Object execute();
    }
}
