package events;

/** Stand-in for the DataTransport dropped-event record and its reasons. */
public final class DroppedEvent {
    public enum Reason {
        MAX_RETRIES_REACHED
    }
}
