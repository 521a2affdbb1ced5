package encoders;

/** Stand-in for the Firebase encoders' unchecked encoding failure. */
public class EncodeException extends RuntimeException {
    public EncodeException(String message) {
        super(message);
    }
}
