package codec;

/** Stand-in for the DataTransport payload encoding; the dispatcher only reads the default one. */
public final class PayloadEncoding {
}
