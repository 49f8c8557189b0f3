/*
 * Runs a NativeApiRequest through RequestAccessor and records how it ends. execute stamps the
 * start time, then the byte callback either logs an error or parses the bytes as a
 * PBNetworkResponse and logs that. Only after logging does it forward the result to the caller's
 * optional ResponseCallback. Each log is an HttpLog built from elapsed time, status or error text,
 * and the request's URL, parameters and headers serialized with Gson. It goes to the sink from
 * ServiceLocator, and nothing is logged when no sink is registered.
 */
package unnamed;

import android.os.SystemClock;

import com.google.gson.Gson;
import com.zalvotec.proto.network.Network;
import com.zalvotec.sdk.network.data.HttpLog;

public class HttpLogReporter implements NativeApiCall{

    /**
     * Shared Gson instance that both log methods use to serialize request params and headers.
     */
    public static Gson GSON = new Gson();
    public long startTime;
    public NativeApiRequest request;

    public HttpLogReporter(NativeApiRequest request) {
        this.request = request;
    }

    public static void reportResponse(HttpLogReporter httpLogReporter, Network.PBNetworkResponse response) {
        httpLogReporter.logResponse(response);
    }

    public static void reportError(HttpLogReporter httpLogReporter, String errorMessage) {
        httpLogReporter.logError(errorMessage);
    }

    public static HttpLogReporter create(NativeApiRequest request) {
        return new HttpLogReporter(request);
    }

    @Override
    public NativeApiRequest getRequest() {
        return request;
    }

    @Override
    public void execute(final ResponseCallback callback) {
        // Both log methods measure dur from this stamp, so they expect execute to have run first.
        startTime = SystemClock.elapsedRealtime();
        RequestAccessor.enqueue(request, new ByteCallback() {
            @Override
            public void onError(String msg) {
                reportError(HttpLogReporter.this, msg);
                if (callback != null) {
                    callback.onError(msg);
                }
            }

            @Override
            public void onSuccess(byte[] data) {
                // A failure in parsing, in logging or in the caller's onProtoResponse ends in
                // onException; a parse failure is never logged to the sink.
                try {
                    Network.PBNetworkResponse response = Network.PBNetworkResponse.parseFrom(data);
                    reportResponse(HttpLogReporter.this, response);
                    if (callback != null) {
                        callback.onProtoResponse(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onException(e);
                    }
                }
            }
        });
    }

    public void enqueue(ResponseCallback callback) {
        execute(callback);
    }

    @Override
    public void cancel() {
        if (request != null) {
            // Cancellation goes by the request's tag rather than by the request object.
            RequestAccessor.cancel(request.getTag());
        }
    }

    public final void logError(String errorMessage) {
        HttpLogSink sink = ServiceLocator.getInstance().getHttpLogSink();
        if (sink != null) {
            HttpLog httpLog = new HttpLog();
            httpLog.dur = (int) (SystemClock.elapsedRealtime() - startTime);
            // Errors are logged with code -1000 because no response status exists for them.
            httpLog.code = -1000;
            httpLog.response = errorMessage;
            if (request != null) {
                httpLog.url = RequestAccessor.getUrl(request);
                httpLog.request = GSON.toJson(RequestAccessor.getParams(request));
                httpLog.header = GSON.toJson(RequestAccessor.getHeaders(request));
            }
            sink.logHttp(httpLog);
        }
    }

    public final void logResponse(Network.PBNetworkResponse response) {
        HttpLogSink sink = ServiceLocator.getInstance().getHttpLogSink();
        if (sink != null) {
            HttpLog httpLog = new HttpLog();
            httpLog.dur = (int) (SystemClock.elapsedRealtime() - startTime);
            httpLog.code = response.getStatus();
            // The body bytes are decoded with the platform default charset.
            httpLog.response = new String(response.getBody().toByteArray());
            if (request != null) {
                httpLog.url = RequestAccessor.getUrl(request);
                httpLog.request = GSON.toJson(RequestAccessor.getParams(request));
                httpLog.header = GSON.toJson(RequestAccessor.getHeaders(request));
            }
            sink.logHttp(httpLog);
        }
    }

}
