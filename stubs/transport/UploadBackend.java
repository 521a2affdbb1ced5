package transport;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

/**
 * Stand-in for the DataTransport CCT upload backend: its read timeout and body encoder, and the
 * request and response shapes of one upload.
 */
public class UploadBackend {
    public final int readTimeout;
    public final Encoder encoder;

    public UploadBackend(int readTimeout, Encoder encoder) {
        this.readTimeout = readTimeout;
        this.encoder = encoder;
    }

    /** Writes a request body to the writer and flushes it. */
    public interface Encoder {
        void encode(Object body, Writer writer) throws IOException;
    }

    public static final class Request {
        public final URL url;
        public final Object body;
        public final String apiKey;

        public Request(URL url, Object body, String apiKey) {
            this.url = url;
            this.body = body;
            this.apiKey = apiKey;
        }
    }

    public static final class Response {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public Response(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
