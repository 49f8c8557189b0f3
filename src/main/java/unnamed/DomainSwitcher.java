/*
 * Refreshes the API domain after network errors. isRetryableError decides whether an exception (an
 * SSL failure, an unknown host or a 503) calls for a refresh. refreshDomain,
 * refreshDomainWithCallback and onNetworkFailure each gate fetchDomainConfig behind a ten-minute
 * throttle. fetchDomainConfig asks the change-domain IP for a new domain asynchronously and, on a
 * valid answer, writes it into WbHttpManager's options and ServiceContainer and records the time
 * that drives the throttle. onNetworkFailure also waits for three retryable failures, counted in
 * the static failureCount, before it fetches.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zalvotec.sdk.uniffi.http.RNetException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 域名切换工具类
 * 用于在遇到网络错误（SSL 异常、域名解析失败或 503）时刷新 API 域名
 */
public class DomainSwitcher {

    /**
     * 上次成功获取域名配置的时间戳（毫秒）
     * 用于实现节流机制，避免频繁刷新
     */
    public static long lastDomainConfigTime = 0;

    public static final int RETRY_STATE = 1;

    /**
     * API 请求连续失败次数
     */
    public static final AtomicInteger failureCount = new AtomicInteger(0);

    /**
     * Returns the live counter itself, so callers can read or reset it directly.
     */
    public static AtomicInteger getFailureCount() {
        return failureCount;
    }

    /**
     * 设置域名配置的调用时间
     *
     * @param time 时间戳（毫秒）
     */
    public static void setLastDomainConfigTime(long time) {
        lastDomainConfigTime = time;
    }

    /**
     * 获取 API 域名配置
     * 从域名配置接口获取最新的 API 域名，并更新到网络配置中
     *
     * @param httpOptions 网络请求回调，可为 null
     */
    public static void fetchDomainConfig(DomainSwitchCallback httpOptions) {
        try {
            // Plain-HTTP request to the change-domain IP's /domainconfig path. enqueue makes it
            // asynchronous, so this method returns before any result and the callbacks run on
            // OkHttp's threads.
            okhttp3.Request request = new okhttp3.Request.Builder()
                    .url("http://" + WbHttpManager.getInstance().getOptions().getChangeDomainIp() + "/domainconfig")
                    .build();
            ServiceContainer.getInstance().getHttpClient().newCall(request)
                    .enqueue(new okhttp3.Callback() {
                        @Override
                        public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
                            if (httpOptions != null) {
                                httpOptions.onError(e);
                            }
                        }

                        @Override
                        public void onResponse(@NonNull okhttp3.Call call, @NonNull okhttp3.Response response) throws IOException {
                            // The expected body is a JSON object with code 0 and a data object
                            // carrying domain and requestEncryptType. Any other code, an empty
                            // domain, a missing data or requestEncryptType field, or a non-numeric
                            // type ends in onError and leaves the API domain unchanged.
                            if (response.isSuccessful()) {

                                try {
                                    String responseData = response.body().string();
                                    JSONObject jsonObject = new JSONObject(responseData);
                                    // optInt yields 0 when code is absent or not a number, which
                                    // also passes this check.
                                    int ret = jsonObject.optInt("code");
                                    if (ret == 0) {
                                        JSONObject data = jsonObject.getJSONObject("data");
                                        String apiDomain = data.optString("domain");
                                        String requestEncryptType = data.getString("requestEncryptType");
                                        if (TextUtils.isEmpty(requestEncryptType)) {
                                            // An empty type is treated as 0; only a parsed value
                                            // of 1 turns on the new request way.
                                            requestEncryptType = "0";
                                        }

                                        if (!TextUtils.isEmpty(apiDomain)) {
                                            DomainSwitcher.setLastDomainConfigTime(System.currentTimeMillis());
                                            WbHttpManager.getInstance().getOptions().setNewRequestWay(Integer.parseInt(requestEncryptType) == 1);
                                            WbHttpManager.getInstance().getOptions().setApiDomain(apiDomain);
                                            ServiceContainer.getInstance().updateDomain(-10000, apiDomain);
                                            if (httpOptions != null) {
                                                httpOptions.onSuccess();
                                            }
                                        } else if (httpOptions != null) {
                                            httpOptions.onError(new IOException("empty domain"));
                                        }
                                    } else if (httpOptions != null) {
                                        httpOptions.onError(new IOException("config code " + ret));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();

                                    if (httpOptions != null) {
                                        httpOptions.onError(e);
                                    }
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                    if (httpOptions != null) {
                                        httpOptions.onError(e);
                                    }
                                }
                            } else {
                                // The body is closed, then the status code is reported as an
                                // IOException such as HTTP 503.
                                response.close();
                                if (httpOptions != null) {
                                    httpOptions.onError(new IOException("HTTP " + response.code()));
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            // Errors thrown before enqueue, such as an invalid URL built from the options, reach
            // the callback synchronously on the caller's thread.
            if (httpOptions != null) {
                httpOptions.onError(e);
            }
        }
    }

    /**
     * 判断异常是否应该触发域名刷新
     * <p>
     * 可触发刷新重试的错误：
     * 1. SSL 异常：SSLException
     * 2. 域名解析失败：UnknownHostException
     * 3. 服务器错误：503
     *
     * @param exception 网络请求抛出的异常
     * @return true 表示应该刷新域名，false 表示不需要刷新
     */
    public static boolean isRetryableError(Throwable exception) {
        // 判断是否是 SSL 异常或域名解析失败
        if (exception instanceof javax.net.ssl.SSLException ||
                exception instanceof UnknownHostException) {
            return true;
        }

        // 检查是否包含 503 错误信息
        if (exception instanceof IOException) {
            // IOExceptions whose message ends in 503 qualify, for example the HTTP 503 error that
            // fetchDomainConfig itself reports.
            String message = exception.getLocalizedMessage();
            if (!TextUtils.isEmpty(message) && message.endsWith("503")) {
                return true;
            }
        }
        if (exception instanceof RNetException.NetCustomeException) {
            RNetException.NetCustomeException customeException = ((RNetException.NetCustomeException) exception);
            // The comparison value is HTTP_UNAVAILABLE (503) plus 10000, which is 10503, and it
            // applies only when isHttpCode() is false.
            if (!customeException.isHttpCode() && customeException.getCode() == HttpURLConnection.HTTP_UNAVAILABLE + 10000) {//503错误
                return true;
            }
        }

        return false;
    }

    /**
     * 刷新域名（带节流机制）
     * 如果距离上次刷新不足10分钟，则跳过本次刷新
     *
     * @param exception 网络请求抛出的异常
     */
    public static void refreshDomain(Throwable exception) {
        // Fetches without a callback when the error is retryable and at least 10 * 60 * 1000 =
        // 600000 ms have passed since the last successful fetch. A success at time T blocks
        // refreshes until exactly T + 600000, and failed fetches never start the window.
        if (isRetryableError(exception)) {
            final long currentTime = System.currentTimeMillis();
            // 节流：10分钟内只刷新一次
            if (lastDomainConfigTime == 0 || lastDomainConfigTime + 10 * 60 * 1000 <= currentTime) {
                fetchDomainConfig(null);
            }
        }
    }

    /**
     * 刷新域名（带回调和节流机制）
     * 如果距离上次刷新不足10分钟，则不会执行刷新
     *
     * @param exception 网络请求抛出的异常
     * @param callback  域名配置获取结果回调
     */
    public static void refreshDomainWithCallback(Throwable exception, DomainSwitchCallback callback) {
        // Same gate as refreshDomain. When the error is not retryable or the window is still open,
        // the callback is never invoked, so callers must not wait on it.
        if (isRetryableError(exception)) {
            final long currentTime = System.currentTimeMillis();
            // 节流：10分钟内只刷新一次
            if (lastDomainConfigTime == 0 || lastDomainConfigTime + 10 * 60 * 1000 <= currentTime) {
                fetchDomainConfig(callback);
            }
        }

    }

    /**
     * 网络请求失败后的处理
     * 累计失败达到3次后刷新域名（10分钟内只刷新一次），刷新成功后失败次数清零
     *
     * @param exception 网络请求抛出的异常
     */
    public static void onNetworkFailure(Throwable exception) {
        if (isRetryableError(exception)) {
            // incrementAndGet makes the third retryable failure, and every one after it, eligible;
            // non-retryable errors neither count nor reset the counter.
            if (failureCount.incrementAndGet() >= 3) {
                final long currentTime = System.currentTimeMillis();
                // 节流：10分钟内只刷新一次
                if (lastDomainConfigTime == 0 || lastDomainConfigTime + 10 * 60 * 1000 <= currentTime) {
                    // The count returns to 0 only after a successful fetch. Errors leave it at 3
                    // or more, so every later retryable failure outside the window tries again.
                    fetchDomainConfig(new DomainSwitchCallback() {
                        @Override
                        public void onSuccess() {
                            getFailureCount().set(0);
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
                }
            }
        }
    }
}
