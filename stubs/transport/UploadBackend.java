package transport;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

/**
 * Stand-in for the DataTransport CCT upload backend: its read timeout and body encoder, and the
 * request and response shapes of one upload.
 */
public class UploadBackend {
    public int readTimeout;
    public Encoder encoder;

    /** Writes a request body to the writer. */
    public interface Encoder {
        void encode(Object body, Writer writer) throws IOException;
    }

    public static final class Request {
        public URL url;
        public Object body;
        public String apiKey;
    }

    public static final class Response {
        /**
         * Arguments are dropped; CCT's response keeps code, redirect and wait.
         */
        public Response(int code, URL redirectUrl, long nextRequestMillis) {
        }
    }
}
