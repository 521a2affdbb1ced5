package encoders;

/** Stand-in for the Firebase encoders' unchecked encoding failure; the dispatcher only catches it. */
public class EncodeException extends RuntimeException {
}
