// Stands in for the shrunk HTTP client's queued call: runs its call and tells the callback, then releases it.
package S0;

import O0.Callback;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncCall implements Runnable {
    public final RealCall call;
    private final Callback responseCallback;
    /**
     * A fresh counter for each call, while OkHttp shares one among calls to the same host.
     */
    public AtomicInteger callsPerHost = new AtomicInteger();

    public AsyncCall(RealCall call, Callback responseCallback) {
        this.call = call;
        this.responseCallback = responseCallback;
    }

    @Override
    public void run() {
        try {
            responseCallback.onResponse(call, call.send());
        } catch (IOException e) {
            responseCallback.onFailure(call, e);
        } finally {
            call.client.dispatcher.finished(this);
        }
    }
}
