/*
 * Receives the outcome of the install report call and, on success, writes the reported version
 * code to the application's private app_prefs preferences under last_sent_version.
 */
package A0;

import A.InstallReporter;
import O0.Callback;
import S0.RealCall;
import android.content.Context;
import java.io.IOException;

/** Stores the reported version on a 2xx answer only, so that any other outcome reports again on the next start. */
public final class ReportCallback implements Callback {
    private final int versionCode;
    private final InstallReporter installReporter;

    public ReportCallback(int versionCode, InstallReporter installReporter) {
        this.versionCode = versionCode;
        this.installReporter = installReporter;
    }

    @Override
    public void onFailure(RealCall call, IOException e) {
    }

    @Override
    public void onResponse(RealCall call, int code) {
        // The range is 200 to 299 inclusive, so 204 stores the version while 304 or 500 store
        // nothing.
        if (code >= 200 && code < 300) {
            // apply() changes the in-memory preferences at once and writes them to disk in the
            // background.
            installReporter.application.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                    .putInt("last_sent_version", versionCode).apply();
        }
    }
}
