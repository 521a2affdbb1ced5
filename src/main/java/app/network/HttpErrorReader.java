/*
 * Turns a failed HTTP response into readable text. readErrorText returns null for any 2xx status.
 * Otherwise it returns the URL and status code on one line, followed by the error body, or the
 * exception message if reading fails. close disconnects the connection.
 */
package app.network;

import com.airbnb.lottie.utils.Logger;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpErrorReader implements Closeable {
    public final HttpURLConnection connection;

    public HttpErrorReader(final HttpURLConnection connection) {
        this.connection = connection;
    }

    public final String readErrorText() {
        boolean successful;
        try {
            // Integer division keeps the first digit: 204 / 100 = 2 counts as success, while 304 /
            // 100 = 3 and 404 / 100 = 4 do not.
            successful = this.connection.getResponseCode() / 100 == 2;
        } catch (IOException ex) {
            // An unreadable status is treated as failure, so a message is still built, and a
            // repeated failure of the later getResponseCode call lands in the outer catch.
            successful = false;
        }
        if (successful) {
            return null;
        }
        try {
            final StringBuilder sb = new StringBuilder();
            sb.append("Unable to fetch ");
            sb.append(this.connection.getURL());
            sb.append(". Failed with ");
            sb.append(this.connection.getResponseCode());
            sb.append("\n");
            final String header = sb.toString();
            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(this.connection.getErrorStream()));
            final StringBuilder body = new StringBuilder();
            try {
                while (true) {
                    final String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    body.append(line);
                    // Every line, including the last, ends with a newline.
                    body.append('\n');
                }
            }
            finally {
                try {
                    bufferedReader.close();
                }
                catch (Exception ignored) {}
            }
            final StringBuilder result = new StringBuilder();
            result.append(header);
            result.append(body.toString());
            return result.toString();
        }
        catch (IOException e) {
            Logger.warning("get error failed ", e);
            // Errors here are logged and returned as text rather than thrown, and getMessage may
            // itself be null.
            return e.getMessage();
        }
    }

    @Override
    public final void close() {
        this.connection.disconnect();
    }
}
