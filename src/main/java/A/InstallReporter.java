/*
 * Bundles the application, whose preferences ReportCallback writes after a report, with an HTTP
 * client created for each instance.
 */
package A;

import O0.HttpClient;
import android.app.Application;

/** Holds the application and the HTTP client that sends its install report. */
public final class InstallReporter {
    public final Application application;
    public final HttpClient client = new HttpClient();

    public InstallReporter(Application application) {
        this.application = application;
    }
}
