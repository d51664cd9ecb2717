// Stands in for the shrunk HTTP client's call: sends its request through the platform's HttpsURLConnection.
package S0;

import A.RequestBody;
import O0.HttpClient;
import O0.Request;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RealCall {
    public final HttpClient client;
    public final Request originalRequest;
    public final AtomicBoolean executed = new AtomicBoolean();
    public Object callStackTrace;

    public RealCall(HttpClient client, Request originalRequest) {
        this.client = client;
        this.originalRequest = originalRequest;
    }

    /**
     * Sends through the platform's HttpURLConnection and returns only the status code, while
     * OkHttp uses its own connections and yields a full Response.
     */
    int send() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) originalRequest.url.uri.toURL().openConnection();
        RequestBody body = originalRequest.body;
        connection.setRequestMethod(originalRequest.method);
        if (body.contentType() != null) connection.setRequestProperty("Content-Type", body.contentType().toString());
        connection.setDoOutput(true);
        connection.getOutputStream().write(body.bytes(), body.offset(), body.byteCount());
        return connection.getResponseCode();
    }
}
