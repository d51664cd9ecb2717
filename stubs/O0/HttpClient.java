// Stands in for the shrunk HTTP client: holds the dispatcher its calls are queued on.
package O0;

public final class HttpClient {
    public final Dispatcher dispatcher = new Dispatcher();
}
