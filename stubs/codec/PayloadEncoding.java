package codec;

/** Stand-in for the DataTransport payload encoding: a named wire format. */
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
