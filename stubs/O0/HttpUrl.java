// Stands in for the shrunk HTTP client's parsed URL.
package O0;

import java.net.URI;

public final class HttpUrl {
    public final URI uri;
    public final String host;

    public HttpUrl(URI uri) {
        this.uri = uri;
        // Takes the host just as URI gives it, where OkHttp canonicalizes it.
        host = uri.getHost();
    }
}
