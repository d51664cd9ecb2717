// Stands in for the shrunk HTTP client's callback: told a call's answer code, or why it failed.
package O0;

import S0.RealCall;
import java.io.IOException;

public interface Callback {
    void onFailure(RealCall call, IOException e);

    /**
     * Receives only the status code in this stub, where OkHttp passes the whole Response.
     */
    void onResponse(RealCall call, int code);
}
