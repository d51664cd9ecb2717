/*
 * Runs the application under Robolectric against a local HTTPS mock server and checks the install
 * report it sends on start-up. The tests check the request line, header and JSON body, the version
 * stored after a 2xx answer, that no second request follows once that version is stored, and that
 * nothing is stored after a 500. Each test gets a new application, so each begins as a first
 * launch whose report is sent without any call from the test. answer supplies the mock reply and
 * collects that request, and storedAfter waits for the callback's write.
 */
package ir.privora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.HttpsURLConnection;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    /**
     * Shared by all tests and started only once, so requests and queued answers can carry over
     * from one test to the next.
     */
    static final MockWebServer server = new MockWebServer();

    @BeforeClass
    public static void startServer() throws Exception {
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("service.example").build();
        // false makes the server a plain HTTPS endpoint rather than a CONNECT proxy tunnel.
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
        server.start(443);
        // Every HttpsURLConnection opened after this uses a default factory that trusts the
        // self-made certificate for service.example.
        HttpsURLConnection.setDefaultSSLSocketFactory(
                new HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate()).build().sslSocketFactory());
    }

    RecordedRequest answer(int code) throws Exception {
        // The answer can be queued after the request arrives, because the mock server holds a
        // request until an answer is queued; takeRequest gives null after 5 seconds.
        server.enqueue(new MockResponse().setResponseCode(code));
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    int storedAfter(int millis) throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        // Polls every 50 ms until the key appears or about millis ms pass, so 5000 allows 100
        // sleeps.
        for (int i = 0; i < millis && !prefs.contains("last_sent_version"); i += 50) Thread.sleep(50);
        // A missing key reads as 0, which failedReportStoresNothing relies on.
        return prefs.getInt("last_sent_version", 0);
    }

    @Test
    public void firstLaunchReportsInstall() throws Exception {
        RecordedRequest request = answer(200);
        String body = request.getBody().readUtf8();
        int stored = storedAfter(5000);
        // Printed only for the test log; no assertion depends on it.
        System.out.println(request.getRequestLine() + "\n" + request.getHeaders() + body + "\nlast_sent_version=" + stored);
        assertEquals("POST /api/app-install HTTP/1.1", request.getRequestLine());
        assertEquals("application/json; charset=utf-8", request.getHeader("Content-Type"));
        // The device fields come from Robolectric's Build values, and the uuid matches any 36 hex
        // digits or dashes.
        assertTrue(body, body.matches("\\{\"uuid\":\"[0-9a-f-]{36}\",\"device_model\":\""
                + Build.MODEL + "\",\"brand\":\"" + Build.BRAND + "\",\"sdk_version\":" + Build.VERSION.SDK_INT
                + ",\"app_version\":\"1.0.0\"}"));
        // 2 is the version code the callback stores after the 200 answer.
        assertEquals(2, stored);
    }

    @Test
    public void storedVersionSendsNothing() throws Exception {
        answer(200);
        assertEquals(2, storedAfter(5000));
        // Repeats start-up with version 2 already stored, and the server must then see no request
        // within one second.
        RuntimeEnvironment.getApplication().onCreate();
        assertNull(server.takeRequest(1, TimeUnit.SECONDS));
    }

    @Test
    public void failedReportStoresNothing() throws Exception {
        answer(500);
        // Nothing should be written, so the shorter 500 ms wait still reads the default 0.
        assertEquals(0, storedAfter(500));
    }
}
