/*
 * Rewrites each outgoing OkHttp request according to the options held by WbHttpManager. intercept
 * first adds a debug trace header and then takes the first route that matches. Requests flagged
 * with the IPv6 header go to the IPv6 domain over https, and mock endpoints go to the mock server
 * over http. Otherwise, unless rewriteDomain is true, the host is replaced by the configured API
 * domain and resolveScheme picks the scheme from the joined path. Every branch ends in exactly one
 * chain.proceed call.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * API 请求拦截器
 * <p>
 * 负责处理以下场景:
 * 1. 本地调试追踪 header 注入
 * 2. IPv6 域名替换
 * 3. Mock 接口代理到 Mock 服务器
 * 4. 域名重写与协议切换
 */
public class ApiRequestInterceptor implements Interceptor {

    /**
     * Both prefixes carry "://", which is stripped before they reach HttpUrl.Builder.scheme,
     * because that method accepts only a bare "http" or "https".
     */
    public static final String HTTP_PREFIX = "http://";

    public static final String HTTPS_PREFIX = "https://";

    /**
     * Compared by exact equality with the slash-joined path segments, so a trailing slash or any
     * extra prefix keeps a request from matching.
     */
    public static final String REMOTE_CONFIG_PATH = "/v3/guide/remoteConfigBasic";

    public static final String LOCAL_DEBUG_TRACE_HEADER = "LocalDebugTrace";

    /**
     * IPv6 域名特殊 header,带有该 header 的请求会被替换为 IPv6 域名
     */
    public static final String IPV6_DOMAIN_HEADER = "X-IPv6-Domain";

    public final boolean rewriteDomain;

    public ApiRequestInterceptor() {
        this(false);
    }

    /**
     * @param rewriteDomain true 时跳过域名与协议重写,
     *                      false 时按配置重写域名与协议。
     */
    public ApiRequestInterceptor(boolean rewriteDomain) {
        this.rewriteDomain = rewriteDomain;
    }

    /**
     * 判断当前请求是否为 Mock 接口
     */
    private boolean isMockApi(String url) {
        // Mock routing needs a debug build and an API domain other than the listed one. The match
        // is a suffix test on the full URL string, so .../list?page=1 does not end with a
        // configured /list.
        if (!WbHttpManager.getInstance().getOptions().isDebugable()
                || TextUtils.equals(WbHttpManager.getInstance().getOptions().getApiDomain(), "api.app.example")) {
            // 非调试包或使用正式域名, 不启用 Mock 接口
            return false;
        }

        for (String mockApi : WbHttpManager.getInstance().getOptions().getMockApis()) {
            if (url.endsWith(mockApi)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据调试设置和路径解析请求协议
     *
     * @param domainAndPath 请求路径
     * @return protocol://
     */
    public String resolveScheme(String domainAndPath) {
        // In debug builds domainAndPath is not consulted: the result is https unless the
        // configured domain is exactly one of the four listed addresses with no port. In release
        // builds getApiUseHttps() == 1 forces https, and otherwise only REMOTE_CONFIG_PATH gets
        // https.
        if (WbHttpManager.getInstance().getOptions().isDebugable()) {
            // 调试包: 根据调试配置决定
            if (WbHttpManager.getInstance().getOptions().isDebugApiUseHttps()) {
                return HTTPS_PREFIX;
            }
            // 特定 IP 域名走 http
            if (TextUtils.equals("203.0.113.6", WbHttpManager.getInstance().getOptions().getApiDomain())
                    || TextUtils.equals("203.0.113.47", WbHttpManager.getInstance().getOptions().getApiDomain())
                    || TextUtils.equals("203.0.113.178", WbHttpManager.getInstance().getOptions().getApiDomain())
                    || TextUtils.equals("192.168.51.251", WbHttpManager.getInstance().getOptions().getApiDomain())) {
                return HTTP_PREFIX;
            }
            return HTTPS_PREFIX;
        } else {
            // 正式包: 根据配置决定
            if (WbHttpManager.getInstance().getOptions().getApiUseHttps() == 1) {
                return HTTPS_PREFIX;
            }
            // 远程配置接口强制使用 https
            if (domainAndPath.equals(REMOTE_CONFIG_PATH)) {
                return HTTPS_PREFIX;
            }
            return HTTP_PREFIX;
        }
    }

    /**
     * 将 pathSegments 拼接为请求路径
     *
     * @param pathSegments 解析出来的 uri path segments
     * @return 请求路径
     */
    public String joinPath(List<String> pathSegments) {
        // Each segment gets a leading slash, so [v3, guide, remoteConfigBasic] gives
        // /v3/guide/remoteConfigBasic and an empty list gives "".
        StringBuilder urlBuilder = new StringBuilder();
        for (String segment : pathSegments) {
            urlBuilder.append("/").append(segment);
        }
        return urlBuilder.toString();
    }

    /**
     * 判断当前请求是否带有 IPv6 域名标记 header
     */
    public final Boolean hasIpv6Header(Request request) {
        // Only the exact value "true" counts; a missing header or "TRUE" yields false.
        return TextUtils.equals("true", request.header(IPV6_DOMAIN_HEADER));
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        Request.Builder requestBuilder = request.newBuilder();

        // 本地调试追踪: 在调试包中为每个请求添加调试标识 header
        if (WbHttpManager.getInstance().getOptions().isDebugable()
                && !TextUtils.isEmpty(WbHttpManager.getInstance().getOptions().getLocalDebugTraceValue())) {
            // addHeader appends, so a request that already carries this header is sent with both
            // values.
            requestBuilder.addHeader(LOCAL_DEBUG_TRACE_HEADER, WbHttpManager.getInstance().getOptions().getLocalDebugTraceValue());
        }

        // IPv6 域名处理: 带有 IPv6 标记的请求直接替换为 IPv6 域名
        if (hasIpv6Header(request)) {
            String ipv6Domain = WbHttpManager.getInstance().getOptions().getIpv6Domain();
            // The scheme is forced to https and only the host changes, while the path and query
            // are kept. Mock routing and domain rewriting are skipped for these requests.
            HttpUrl requestUrl = request.url().newBuilder().scheme(HTTPS_PREFIX.replace("://","")).host(ipv6Domain).build();
            // Removing the marker keeps it off the wire, while the trace header added above still
            // goes out.
            requestBuilder.removeHeader(IPV6_DOMAIN_HEADER);
            requestBuilder.url(requestUrl);
            return chain.proceed(requestBuilder.build());
        }

        HttpUrl requestUrl = request.url();
        // Mock 接口: 重定向到 Mock 服务器
        if (isMockApi(requestUrl.toString())) {
            // The mock URL is always plain http on the mock domain with the original encoded path.
            // Headers built so far are kept, and this branch runs before the rewriteDomain check.
            String path = requestUrl.encodedPath();
            String queryParams = requestUrl.encodedQuery();
            StringBuffer mockUrlBuilder = new StringBuffer();
            mockUrlBuilder.append("http://")
                    .append(WbHttpManager.getInstance().getOptions().getMockDomain())
                    .append(path);
            // encodedQuery() is null when the URL has no '?', so "?" and the query are appended
            // only when one exists.
            if (null != queryParams) {
                mockUrlBuilder.append("?").append(queryParams);
            }
            return chain.proceed(requestBuilder.url(mockUrlBuilder.toString()).build());
        }

        if (rewriteDomain) {
            // This forwards the request without host or scheme rewriting; the debug trace header
            // added above is still sent.
            return chain.proceed(requestBuilder.build());
        }

        StringBuilder currentHost = new StringBuilder(requestUrl.host());
        String configuredDomain = WbHttpManager.getInstance().getOptions().getApiDomain();

        if (requestUrl.port() != 0) {
            currentHost = currentHost.append(":").append(requestUrl.port());
        }
        // 当前域名与配置的域名不一致时, 替换为配置的域名
        if (!TextUtils.equals(currentHost, configuredDomain)) {
            if(!TextUtils.isEmpty(configuredDomain) && configuredDomain.contains(":")){
                String[] hostArray = configuredDomain.split(":");
                requestUrl = requestUrl.newBuilder().host(hostArray[0]).port(Integer.parseInt(hostArray[1])).build();
            }else{
                requestUrl = requestUrl.newBuilder().host(configuredDomain).build();
            }
        }

        // Only the path is joined, without the query, and that path is what resolveScheme compares
        // against REMOTE_CONFIG_PATH.
        String pathWithQuery = joinPath(requestUrl.pathSegments());
        requestUrl = requestUrl.newBuilder().scheme(resolveScheme(pathWithQuery).replace("://","")).build();
        requestBuilder.url(requestUrl);

        return chain.proceed(requestBuilder.build());
    }
}
