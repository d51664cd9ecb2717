// Stands in for the shrunk HTTP client's request.
package O0;

import A.RequestBody;

public final class Request {
    public final HttpUrl url;
    public final String method;
    public final RequestBody body;

    /**
     * Carries no headers, unlike OkHttp's Request.
     */
    public Request(HttpUrl url, String method, RequestBody body) {
        this.url = url;
        this.method = method;
        this.body = body;
    }
}
