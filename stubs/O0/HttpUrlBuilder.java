// Stands in for the shrunk HTTP client's URL builder: parses an absolute URL.
package O0;

import java.net.URI;

public final class HttpUrlBuilder {
    private URI uri;

    /**
     * Ignores base, so relative input is not resolved against it as OkHttp does.
     */
    public HttpUrlBuilder url(HttpUrl base, String input) {
        uri = URI.create(input);
        return this;
    }

    public HttpUrl build() {
        return new HttpUrl(uri);
    }
}
