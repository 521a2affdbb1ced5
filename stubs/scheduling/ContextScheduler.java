package scheduling;

import com.google.android.datatransport.runtime.TransportContext;
import store.EventQueue;

/** Stand-in for the DataTransport work initializer: its event store and work scheduler. */
public class ContextScheduler {
    public EventQueue eventQueue;
    public WorkScheduler workScheduler;

    public interface WorkScheduler {
        void schedule(TransportContext context, int attemptNumber);
    }
}
