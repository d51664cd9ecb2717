// Stands in for the shrunk HTTP client's dispatcher: queues calls and runs them on an executor, five at a time per host.
package O0;

import S0.AsyncCall;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Dispatcher {
    public final ArrayDeque<AsyncCall> readyAsyncCalls = new ArrayDeque<>();
    public final ArrayDeque<AsyncCall> runningAsyncCalls = new ArrayDeque<>();
    private final ExecutorService executorService = Executors.newCachedThreadPool();

    public synchronized void promoteAndExecute() {
        for (Iterator<AsyncCall> i = readyAsyncCalls.iterator(); i.hasNext(); ) {
            AsyncCall call = i.next();
            // Checks only the per-host limit of 5, while OkHttp also caps all running calls, at 64
            // by default.
            if (call.callsPerHost.get() < 5) {
                i.remove();
                call.callsPerHost.incrementAndGet();
                runningAsyncCalls.add(call);
                executorService.execute(call);
            }
        }
    }

    public synchronized void finished(AsyncCall call) {
        call.callsPerHost.decrementAndGet();
        runningAsyncCalls.remove(call);
        promoteAndExecute();
    }
}
