/*
 * Keeps process-wide push request state in static fields and sends requests with it. init and
 * setTicket fill those fields and copy the values into one shared SignatureInterceptor.
 * buildHeaders reads the fields into a new header map for each request. Every send overload ends
 * in doSend, which turns the parameters into strings, queues the request and posts any callback to
 * the main thread. Call init before sending; otherwise the key, token and version headers are sent
 * with null values.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class TicketStore {
    /**
     * Shared by all calls and used only for the four-digit suffix of the request id.
     */
    public static Random random = new Random();

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static String applicationKey;
    public static String token;
    public static String ticket;
    public static String appVersion;
    public static final SignatureInterceptor store;


    static {
        store = new SignatureInterceptor();
    }

    /**
     * Starts empty and changes only through setUserAlias with a non-empty value.
     */
    public static String userAlias = "";

    public static Handler getHandler() {
        return mainHandler;
    }

    public static void reportEvent(RequestConfig bean) {
        ServiceLocator.getInstance().post(bean.setBaseUrl(PushConstants.pushType));
    }

    public static Map<String, String> buildHeaders(Map<String, String> extraHeaders) {
        Map<String, String> headers = new HashMap<>();
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The request id is the millisecond timestamp followed by a number from 1000 to 9999. For
        // example, timestamp 123 and a draw of 3821 (plus 1000 gives 4821) yield "1234821".
        String requestId = timestamp + ((random.nextInt(9000) + 1000));
        // The ticket header is added only once setTicket has stored a non-null value. The other
        // headers are always put, even when their value is null.
        if (ticket != null) {
            headers.put("x-pf-ticket", ticket);
        }
        headers.put("x-pf-application-key", applicationKey);
        headers.put("x-pf-token", token);
        headers.put("x-pf-timestamp", timestamp);
        headers.put("x-pf-request-id", requestId);
        headers.put("x-pf-api-version", "0");
        headers.put("x-pf-sdk-version", "1.1.0");
        headers.put("x-pf-sdk-name", "Push");
        headers.put("x-c-app-version", appVersion);
        headers.put("user-agent", getUserAgent());
        // Extra headers are applied last, so a caller's value replaces any built-in header with
        // the same name, such as user-agent.
        if (extraHeaders != null) {
            headers.putAll(extraHeaders);
        }
        return headers;
    }

    public static String getTicket() {
        return ticket;
    }


    public static String getUserAgent() {
        return "sswdOnline/Android (" + Build.MODEL + "; " + Build.VERSION.RELEASE + "; rhttp)";
    }

    public static void init(String applicationKey, String token, String appVersion) {
        TicketStore.applicationKey = applicationKey;
        TicketStore.token = token;
        TicketStore.appVersion = appVersion;


        // The interceptor keeps its own copies, so init must run again for it to see a new key or
        // token.
        store.setAppKey(applicationKey);
        store.setToken(token);
    }

    /**
     * Sends with no parameters, no extra headers and no callback.
     */
    public static void sendPlain(String payload) {
        sendWithParams(payload, null);
    }

    public static void sendWithCallback(String payload, JsonResponseCallback handler) {
        doSend(payload, null, null, handler);
    }

    public static void sendWithParams(String payload, Map<String, Object> params) {
        sendWithHeaders(payload, params, null);
    }

    public static void sendWithParamsCallback(String payload, Map<String, Object> params, JsonResponseCallback handler) {
        doSend(payload, params, null,handler);
    }

    public static void sendWithHeaders(String payload, Map<String, Object> params, Map<String, String> extraHeaders) {
        doSend(payload, params, extraHeaders, null);
    }
    /**
     * Headers are built at send time, so a ticket set later affects only later requests. A null
     * params map is sent as an empty map.
     */
    public static void doSend(String payload, Map<String, Object> params, Map<String, String> extraHeaders,final JsonResponseCallback callback) {
        Map<String, String> stringParams = toStringMap(params);
        HttpLogReporter.create(NativeApiRequest.newRequest().headers(buildHeaders(extraHeaders)).url(payload).type(PushConstants.pushType).params(stringParams)).enqueue(new ProtoResponseHandler() {
            @Override
            public void onResult(final int errcode, @Nullable final String url, @Nullable final String androidUrl) {
                // Deliver the result on the main thread
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Without a callback, the result is dropped after the hop to the main
                        // thread.
                        if (callback != null) {
                            callback.onResult(errcode, url, androidUrl);
                        }
                    }
                });
            }
        });
    }
    public static void setUserAlias(String alias) {
        // A null or empty alias is ignored and the previous alias is kept.
        if (!TextUtils.isEmpty(alias)) TicketStore.userAlias = alias;
    }

    public static void setExtraHeaders(Map<String, String> extraHeaders) {
        store.setExtraParams(extraHeaders);
    }

    /**
     * Updates both the static copy read by buildHeaders and the interceptor's copy, so the two
     * stay in step.
     */
    public static void setTicket(String ticket) {
        TicketStore.ticket = ticket;
        store.setTicket(ticket);
    }

    public static Map<String, String> toStringMap(Map<String, Object> params) {
        Map<String, String> stringMap = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Values pass through String.valueOf: a null value becomes the text "null", and
                // the number 5 becomes "5".
                stringMap.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return stringMap;
    }
}
