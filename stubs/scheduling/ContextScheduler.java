package scheduling;

import contexts.DeliveryContext;
import store.EventQueue;

/** Stand-in for the DataTransport work initializer: its event store and work scheduler. */
public class ContextScheduler {
    public final EventQueue eventQueue;
    public final WorkScheduler workScheduler;

    public ContextScheduler(EventQueue eventQueue, WorkScheduler workScheduler) {
        this.eventQueue = eventQueue;
        this.workScheduler = workScheduler;
    }

    public interface WorkScheduler {
        void schedule(DeliveryContext context, int attemptNumber);
    }
}
