// Stands in for the shrunk HTTP client's request builder.
package O0;

import A.RequestBody;

public final class RequestBuilder {
    public HttpUrl url;
    private String method = "GET";
    private RequestBody body;

    /**
     * Skips OkHttp's checks that POST has a body and GET has none.
     */
    public RequestBuilder method(String method, RequestBody body) {
        this.method = method;
        this.body = body;
        return this;
    }

    public Request build() {
        return new Request(url, method, body);
    }
}
