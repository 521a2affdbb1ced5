package model;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the DataTransport CCT log response: the wait the server asks for before the next upload. */
public final class UploadResponse {
    public final long nextRequestWaitMillis;

    public UploadResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    /** Reads a JSON body; "nextRequestWaitMillis" may be a number or a numeric string, and is 0 when absent. */
    public static UploadResponse parse(Reader reader) throws IOException {
        StringWriter out = new StringWriter();
        char[] buf = new char[1024];
        for (int n; (n = reader.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        try {
            // A missing field gives 0 here, unlike DataTransport, which throws IOException.
            return new UploadResponse(new JSONObject(out.toString()).optLong("nextRequestWaitMillis", 0L));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
