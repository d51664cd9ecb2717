/*
 * On application start, sends an install report to a fixed server whenever the version code stored
 * in preferences differs from the built-in one. The report is a JSON object holding a random UUID,
 * the device model, the brand, the SDK level and the app version, encoded as a POST body whose
 * content type carries a charset. The request is queued on the dispatcher of the installReporter's
 * HTTP client, and a ReportCallback built with the current version code receives the outcome. This
 * method reads the stored version but never writes it back.
 */
package ir.privora;

import A.InstallReporter;
import A.RequestBody;

import A0.ReportCallback;

import O0.Dispatcher;
import O0.HttpClient;
import O0.HttpUrlBuilder;
import O0.MediaType;
import O0.Request;
import O0.RequestBuilder;

import P0.Util;

import S0.AsyncCall;
import S0.RealCall;

import W0.MediaTypes;
import W0.Platform;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();

        InstallReporter installReporter = new InstallReporter(this);

        // "last_sent_version" defaults to 0, so on a fresh install the comparison with version
        // code 2 below always sends a report.
        SharedPreferences prefs = getSharedPreferences("app_prefs", MODE_PRIVATE);

        int currentVersionCode = 2;
        String serverUrl = "https://service.example/api/app-install";

        int lastSentVersion = prefs.getInt("last_sent_version", 0);

        // When the versions are equal, all network work is skipped and onCreate ends here.
        if (lastSentVersion != currentVersionCode) {
            // حالا jsonBody را می‌سازیم
            Pair[] pairs = new Pair[]{
                    new Pair("uuid", UUID.randomUUID().toString()),
                    new Pair("device_model", Build.MODEL),
                    new Pair("brand", Build.BRAND),
                    new Pair("sdk_version", Build.VERSION.SDK_INT),
                    new Pair("app_version", "1.0.0")
            };

            // A LinkedHashMap keeps the pairs in insertion order, so the JSON keys come out as
            // uuid, device_model, brand, sdk_version, app_version.
            LinkedHashMap jsonFields = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
            for (Pair item : pairs) {
                jsonFields.put(item.getFirst(), item.getSecond());
            }

            // A new UUID is drawn on each run that reaches this point, so every repeated report
            // carries a different uuid.
            String jsonBody = new JSONObject(jsonFields).toString();


            Intrinsics.checkNotNullExpressionValue(jsonBody, "toString(...)");
            MediaType mediaType = MediaTypes.parse("application/json");
            Charset charset = Charsets.UTF_8;
            String[] parameters = mediaType.parameters;
            // Parameters alternate name and value, so only even indexes hold names; with four
            // entries the last name index is 2. A negative result skips the scan.
            int progressionLastElement = ProgressionUtilKt.getProgressionLastElement(0, parameters.length - 1, 2);
            // Parameters are stored as name/value pairs; look up the "charset" value
            String charsetName;
            findCharset:
            {
                if (progressionLastElement >= 0) {
                    int i = 0;
                    while (true) {
                        // Names are compared ignoring case, so "Charset" matches too; the value
                        // sits in the next array slot.
                        if (StringsKt.equals(parameters[i], "charset", true)) {
                            charsetName = parameters[i + 1];
                            break findCharset;
                        }
                        // For example, a parameters array of two entries gives a last index of 0,
                        // so one pass checks index 0 and stops.
                        if (i == progressionLastElement) {
                            break;
                        }
                        i += 2;
                    }
                }
                charsetName = null;
            }
            Charset mediaTypeCharset;
            if (charsetName != null) {
                try {
                    // An unknown or malformed name makes Charset.forName throw a subclass of
                    // IllegalArgumentException, which is treated like an absent charset.
                    mediaTypeCharset = Charset.forName(charsetName);
                } catch (IllegalArgumentException unused) {
                    mediaTypeCharset = null;
                }
            } else {
                mediaTypeCharset = null;
            }
            // Without a usable charset, the body is encoded as UTF-8 and the content type is
            // parsed again with "; charset=utf-8" appended. If that parse fails, the media type
            // stays null.
            if (mediaTypeCharset == null) {
                charset = Charsets.UTF_8;
                String contentType = mediaType + "; charset=utf-8";
                Intrinsics.checkNotNullParameter(contentType, "<this>");
                mediaType = null;
                try {
                    mediaType = MediaTypes.parse(contentType);
                } catch (IllegalArgumentException unused) {
                }
            } else {
                charset = mediaTypeCharset;
            }
            // The bytes use the charset chosen above, so the encoding matches the declared content
            // type. The length is the byte count, not the character count.
            byte[] bytes = jsonBody.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            int length = bytes.length;
            Util.checkOffsetAndCount(bytes.length, 0, length);
            RequestBody requestBody = new RequestBody(mediaType, length, bytes, 0);

            RequestBuilder requestBuilder = new RequestBuilder();
            String url = serverUrl;
            // Schemes are matched case-insensitively. "ws:" and "wss:" become "http:" and
            // "https:", and any other URL, including the one used here, passes through unchanged.
            if (StringsKt.startsWith(url, "ws:", true)) {
                url = "http:".concat(url.substring(3));
            } else if (StringsKt.startsWith(url, "wss:", true)) {
                url = "https:".concat(url.substring(4));
            }
            Intrinsics.checkNotNullParameter(url, "<this>");
            HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
            httpUrlBuilder.url(null, url);
            requestBuilder.url = httpUrlBuilder.build();

            requestBuilder.method("POST", requestBody);

            Request request = requestBuilder.build();

            HttpClient client = installReporter.client;
            client.getClass();
            RealCall realCall = new RealCall(client, request);

            // The callback receives the same version code that was compared above, together with
            // the reporter.
            ReportCallback callback = new ReportCallback(currentVersionCode, installReporter);

            // Enqueue the call on the client's dispatcher, sharing the per-host
            // call counter with any queued or running call to the same host
            if (!realCall.executed.compareAndSet(false, true)) {
                // A RealCall can be enqueued only once; a second attempt on the same call fails
                // here.
                throw new IllegalStateException("Already Executed");
            }
            realCall.callStackTrace = Platform.platform.getStackTraceForCloseable();
            Dispatcher dispatcher = client.dispatcher;
            AsyncCall asyncCall = new AsyncCall(realCall, callback);
            dispatcher.getClass();
            AsyncCall existingCall = null;
            // The dispatcher lock covers both queues and the callsPerHost assignment.
            // promoteAndExecute runs only after the lock is released.
            synchronized (dispatcher) {
                dispatcher.readyAsyncCalls.add(asyncCall);
                String host = request.url.host;
                Iterator runningIterator = dispatcher.runningAsyncCalls.iterator();
                findExisting:
                while (true) {
                    AsyncCall candidate;
                    if (!runningIterator.hasNext()) {
                        // The ready queue already holds the new call. If no running call or
                        // earlier ready call shares the host, the search finds the new call itself
                        // and its callsPerHost stays the same.
                        Iterator readyIterator = dispatcher.readyAsyncCalls.iterator();
                        do {
                            if (!readyIterator.hasNext()) {
                                break findExisting;
                            }
                            candidate = (AsyncCall) readyIterator.next();
                        } while (!Intrinsics.areEqual(candidate.call.originalRequest.url.host, host));
                    } else {
                        candidate = (AsyncCall) runningIterator.next();
                        if (!Intrinsics.areEqual(candidate.call.originalRequest.url.host, host)) {
                            continue;
                        }
                    }
                    existingCall = candidate;
                    break;
                }
                if (existingCall != null) {
                    // The new call takes the callsPerHost of the first call found with the same
                    // host.
                    asyncCall.callsPerHost = existingCall.callsPerHost;
                }
            }
            // This runs outside the synchronized block, once the new call is in the ready queue.
            dispatcher.promoteAndExecute();
        }

    }

}
