/*
 * Fetches static web assets from allowlisted hosts through a shared OkHttp client with a disk
 * cache. It returns status, content type, charset, filtered headers and a body stream. load checks
 * the URL's extension and host, then parses any Range header. It tries to answer a range from the
 * cache alone; otherwise it runs the request, falling back to any stored copy when the network
 * fails. getClient builds the client and Cache lazily under lock, and clearCache drops both
 * together. Returned bodies wrap the OkHttp Response, so the holder must close the body stream to
 * release it.
 */
package com.zalvotec.common.psm.hybrid;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.log.WBLogger;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.CacheControl;
import okhttp3.ResponseBody;
import okhttp3.MediaType;
import unnamed.ServiceContainer;

/**
 * Disk-backed HTTP cache for allowlisted static web resources.
 */
public final class WebResourceCache {

    public static final String CACHE_TAG = "OPWebResourceCache";
    public static final String CACHE_DIR_NAME = "op_web_resource_cache_v2";
    /**
     * 512 MiB (536,870,912 bytes), the size limit handed to the OkHttp Cache.
     */
    public static final long MAX_CACHE_SIZE = 512L * 1024 * 1024;
    /**
     * Seven days, 604,800 seconds, injected as max-age by the network interceptor when a response
     * carries no caching headers.
     */
    public static final int MAX_STALE_SECONDS = 7 * 24 * 60 * 60;

    /**
     * Guards creation and clearing of httpClient and httpCache so both fields change together.
     */
    public static final Object lock = new Object();
    /**
     * Compared against the lowercased text after the last dot of the encoded path.
     */
    public static final Set<String> CACHEABLE_EXTENSIONS = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(
            "png", "json", "mp3", "plist", "astc", "atlas"
    )));
    /**
     * buildRequest forwards only these names (compared lowercased), so a Range header is never
     * sent to the server; ranges are answered from the cache only.
     */
    public static final Set<String> ALLOWED_REQUEST_HEADERS = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(
            "accept", "accept-language", "origin", "referer", "user-agent"
    )));
    /**
     * headersToMap drops these names when copying response headers.
     */
    public static final Set<String> HOP_BY_HOP_HEADERS = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(
            "connection", "keep-alive", "proxy-authenticate", "proxy-authorization",
            "te", "trailer", "transfer-encoding", "upgrade"
    )));

    /**
     * Volatile so getClient's unlocked fast path sees a client only after it has been fully built.
     */
    public static volatile OkHttpClient httpClient;
    public static volatile Cache httpCache;

    public static boolean isCacheableUrl(String url) {
        if (url == null) {
            return false;
        }

        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null || !"https".equals(httpUrl.scheme())) {
            return false;
        }

        String path = httpUrl.encodedPath();
        int dotIndex = path.lastIndexOf('.');
        if (dotIndex < 0 || dotIndex == path.length() - 1) {
            return false;
        }

        String ext = path.substring(dotIndex + 1).toLowerCase(Locale.US);
        return CACHEABLE_EXTENSIONS.contains(ext);
    }

    public static boolean isUrlAllowed(String url, List<String> allowedHosts) {
        if (url == null) {
            return false;
        }

        // HttpUrl.parse returns null for an unparsable URL, and isHostAllowed answers false for
        // null.
        return isHostAllowed(HttpUrl.parse(url), allowedHosts);
    }

    /**
     * Returns null whenever it does not handle the URL: an unlisted extension or host, a malformed
     * Range, a blocked redirect, a 3xx, or any exception. The caller then gets nothing from this
     * cache.
     */
    public static CachedResponse load(String url, Map<String, String> requestHeaders, List<String> allowedHosts) {
        if (!isCacheableUrl(url) || !isUrlAllowed(url, allowedHosts)) {
            return null;
        }

        String rangeHeader = getHeaderIgnoreCase(requestHeaders, "Range");
        ByteRange requestedRange = ByteRange.parse(rangeHeader);
        // A Range header that is present but unparsable yields null instead of falling through to
        // a full response.
        if (rangeHeader != null && requestedRange == null) {
            return null;
        }

        try {
            Request request = buildRequest(url, requestHeaders);
            if (requestedRange != null) {
                CachedResponse rangeResponse = loadPartialFromCache(request, requestedRange);
                // On a cache miss, only a range starting at 0 continues to a full fetch, which
                // returns the whole body with its own status. Any later start returns null.
                if (rangeResponse != null || requestedRange.start > 0) {
                    return rangeResponse;
                }
            }

            Response response = executeRequest(request);
            // The host is checked again on the final URL, since followed redirects may end on a
            // host outside the allowlist.
            if (!isHostAllowed(response.request().url(), allowedHosts)) {
                WBLogger.Local.tag(CACHE_TAG).e("blocked unsafe redirect, resource=" + buildCacheKey(response.request().url().toString()));
                response.close();
                return null;
            }

            CachedResponse cachedResponse = toCachedResponse(response, url);
            logSource(url, response);
            return cachedResponse;
        } catch (Exception e) {
            WBLogger.Local.tag(CACHE_TAG).e("load failed, resource=" + buildCacheKey(url) + ", error=" + e);
            return null;
        }
    }

    /**
     * FORCE_CACHE makes OkHttp answer only from storage; on a miss OkHttp returns 504, so the code
     * check turns a miss into null.
     */
    public static CachedResponse loadPartialFromCache(Request request, ByteRange range) throws IOException {
        Request cacheOnlyRequest = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build();

        Response response = getClient().newCall(cacheOnlyRequest).execute();
        if (response.code() != 200 || response.body() == null) {
            response.close();
            return null;
        }

        long totalBytes = response.body().contentLength();
        // contentLength is -1 when unknown, so only stored bodies of known, nonzero length can
        // serve ranges, and a start past the end gives null.
        if (totalBytes <= 0 || range.start >= totalBytes) {
            response.close();
            return null;
        }

        // Clamps the end to the last byte. With 1000 bytes, "200-" and "200-5000" both give end
        // 999 and contentLength 800.
        long end = range.end >= 0 ? Math.min(range.end, totalBytes - 1) : totalBytes - 1;
        long contentLength = end - range.start + 1;

        InputStream body = new ResponseBodyStream(response);
        boolean skipped;
        // Closing the wrapper on a failed skip also closes the Response, so the cache entry is not
        // left open.
        try {
            skipped = skipFully(body, range.start);
        } catch (IOException e) {
            body.close();
            throw e;
        }
        if (!skipped) {
            body.close();
            return null;
        }

        Map<String, String> headers = headersToMap(response.headers());
        setHeaderIgnoreCase(headers, "Accept-Ranges", "bytes");
        // For the example above this gives "bytes 200-999/1000".
        setHeaderIgnoreCase(headers, "Content-Range", "bytes " + range.start + "-" + end + "/" + totalBytes);
        setHeaderIgnoreCase(headers, "Content-Length", String.valueOf(contentLength));

        WBLogger.Logcat.tag(CACHE_TAG).d("range cache hit, resource=" + buildCacheKey(request.url().toString()));
        return buildCachedResponse(
                response,
                request.url().toString(),
                206,
                "Partial Content",
                headers,
                new LimitedInputStream(body, contentLength)
        );
    }

    public static void clearCache() {
        // Holding the lock keeps getClient from building a new client halfway through the delete.
        synchronized (lock) {
            if (httpCache != null) {
                try {
                    httpCache.delete();
                } catch (IOException e) {
                    WBLogger.Local.tag(CACHE_TAG).e("delete failed, error=" + e);
                }
            }
            // Nulling both fields makes the next getClient build a fresh client and Cache on the
            // same directory. The entries on disk are removed by delete, which also closes the cache.
            httpCache = null;
            httpClient = null;
        }
    }

    /**
     * Accepts http and https. Entries are trimmed and lowercased, and a leading "*." or "." is
     * dropped, so "*.example.com" matches "example.com" and "cdn.example.com". "badexample.com"
     * does not match, because the suffix test requires a dot. Entries that are null or empty after
     * trimming are skipped, and a null list allows nothing.
     */
    public static boolean isHostAllowed(HttpUrl httpUrl, List<String> allowedHosts) {
        if (httpUrl == null || allowedHosts == null ||
                (!"https".equals(httpUrl.scheme()) && !"http".equals(httpUrl.scheme()))) {
            return false;
        }

        String host = httpUrl.host();
        for (String allowedHost : allowedHosts) {
            if (allowedHost == null) {
                continue;
            }
            String normalized = allowedHost.trim().toLowerCase(Locale.US);
            if (normalized.startsWith("*.")) {
                normalized = normalized.substring(2);
            } else if (normalized.startsWith(".")) {
                normalized = normalized.substring(1);
            }
            if (!normalized.isEmpty() && (host.equals(normalized) || host.endsWith("." + normalized))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlisted names and null names or values are skipped. header() replaces earlier values
     * case-insensitively, so among names differing only in case the later entry in map order wins.
     */
    public static Request buildRequest(String url, Map<String, String> requestHeaders) {
        Request.Builder builder = new Request.Builder()
                .url(url)
                .get();
        if (requestHeaders == null) {
            return builder.build();
        }

        for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue();
            if (name == null || value == null) {
                continue;
            }

            String lowerName = name.toLowerCase(Locale.US);
            if (ALLOWED_REQUEST_HEADERS.contains(lowerName)) {
                builder.header(name, value);
            }
        }
        return builder.build();
    }

    public static Response executeRequest(Request request) throws IOException {
        try {
            return getClient().newCall(request).execute();
        } catch (IOException networkException) {
            CacheControl staleCacheControl = new CacheControl.Builder()
                    .onlyIfCached()
                    .maxStale(Integer.MAX_VALUE, TimeUnit.SECONDS)
                    .build();
            Response response = getClient().newCall(request.newBuilder().cacheControl(staleCacheControl).build()).execute();
            if (response.code() == 504) {
                response.close();
                throw networkException;
            }
            WBLogger.Logcat.tag(CACHE_TAG).d("network failed, use stale cache, resource=" + buildCacheKey(request.url().toString()));
            return response;
        }
    }

    /**
     * Double-checked creation: the volatile read handles the common case, and the null check is
     * repeated under lock so only one client and Cache are built. The client inherits the
     * container client's settings and adds the cache and an interceptor.
     */
    public static OkHttpClient getClient() {
        OkHttpClient client = httpClient;
        if (client != null) {
            return client;
        }

        synchronized (lock) {
            if (httpClient == null) {
                // The directory lies inside the app cache directory, so a rebuild after clearCache
                // reuses the same location.
                File cacheDir = new File(WBContext.getContext().getCacheDir(), CACHE_DIR_NAME);
                httpCache = new Cache(cacheDir, MAX_CACHE_SIZE);
                httpClient = ServiceContainer.getInstance().getHttpClient().newBuilder()
                        .cache(httpCache)
                        .followSslRedirects(false)
                        .addNetworkInterceptor(new Interceptor() {
                            // As a network interceptor it sees responses before the cache stores
                            // them, so the headers it rewrites decide what gets cached. Non-200
                            // responses pass through unchanged.
                            @Override
                            public Response intercept(Interceptor.Chain chain) throws IOException {
                                Response response = chain.proceed(chain.request());
                                if (response.code() != 200) {
                                    return response;
                                }
                                // no-store keeps responses that set cookies out of the disk cache.
                                if (response.header("Set-Cookie") != null) {
                                    return response.newBuilder()
                                            .header("Cache-Control", "no-store")
                                            .build();
                                }
                                if (response.header("Cache-Control") == null && response.header("Pragma") == null) {
                                    return response.newBuilder()
                                            .header("Cache-Control", "public, max-age=" + MAX_STALE_SECONDS)
                                            .build();
                                }
                                return response;
                            }
                        })
                        .build();
            }
            return httpClient;
        }
    }

    public static CachedResponse toCachedResponse(Response response, String requestUrl) throws IOException {
        // Unfollowed redirects are closed and dropped. Other codes, including 4xx and 5xx, are
        // returned with their body.
        if (response.body() == null || response.code() >= 300 && response.code() < 400) {
            response.close();
            return null;
        }

        return buildCachedResponse(
                response,
                requestUrl,
                response.code(),
                response.message(),
                headersToMap(response.headers()),
                new ResponseBodyStream(response)
        );
    }

    /**
     * For 2xx the content type comes from the URL extension, whatever the server sent. For other
     * codes the server type is used without parameters when present. A 404 with "text/html;
     * charset=utf-8" gives "text/html" and "UTF-8". A 200 ".png" sent as octet-stream gives
     * "image/png" with charset null.
     */
    public static CachedResponse buildCachedResponse(
            Response response,
            String requestUrl,
            int code,
            String message,
            Map<String, String> headers,
            InputStream body
    ) {
        ResponseBody responseBody = response.body();
        MediaType mediaType = responseBody == null ? null : responseBody.contentType();
        String contentType = (code < 200 || code >= 300) && mediaType != null
                ? mediaType.type() + "/" + mediaType.subtype()
                : resolveMimeType(requestUrl);
        String charset = mediaType != null && mediaType.charset() != null
                ? mediaType.charset().name()
                : resolveCharset(contentType, requestUrl);
        // An empty status message, as OkHttp reports for HTTP/2, becomes "OK".
        String statusMessage = message == null || message.isEmpty() ? "OK" : message;
        return new CachedResponse(code, statusMessage, contentType, charset, headers, body);
    }

    /**
     * Used only when the server gave no charset. The plist and atlas test looks anywhere in the
     * URL, including the query. "application/json" gives UTF-8, and "image/png" gives null.
     */
    public static String resolveCharset(String mimeType, String url) {
        if (mimeType.startsWith("text/") ||
                "application/json".equals(mimeType) ||
                url.toLowerCase(Locale.US).contains(".plist") ||
                url.toLowerCase(Locale.US).contains(".atlas")) {
            return StandardCharsets.UTF_8.name();
        }
        return null;
    }

    public static void logSource(String url, Response response) {
        // cacheResponse is non-null whenever a stored copy took part, including one revalidated
        // with the server, so both cases log "cache".
        String source = response.cacheResponse() == null ? "network" : "cache";
        WBLogger.Logcat.tag(CACHE_TAG).d("resource source=" + source + ", resource=" + buildCacheKey(url));
    }

    public static String resolveMimeType(String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        // An unparsable URL is matched on its raw text. The extensions tested match
        // CACHEABLE_EXTENSIONS, so the octet-stream fallback is reached only for other URLs.
        String path = httpUrl == null ? url : httpUrl.encodedPath();
        path = path.toLowerCase(Locale.US);
        if (path.endsWith(".png")) {
            return "image/png";
        }
        if (path.endsWith(".json")) {
            return "application/json";
        }
        if (path.endsWith(".mp3")) {
            return "audio/mpeg";
        }
        if (path.endsWith(".plist")) {
            return "application/x-plist";
        }
        if (path.endsWith(".astc")) {
            return "image/astc";
        }
        if (path.endsWith(".atlas")) {
            return "text/plain";
        }
        return "application/octet-stream";
    }

    /**
     * OkHttp's names() is case-insensitive, so each name appears once. Repeated values are joined,
     * so two Vary headers "A" and "B" become "A, B".
     */
    public static Map<String, String> headersToMap(Headers headers) {
        Map<String, String> result = new LinkedHashMap<>();
        for (String name : headers.names()) {
            if (HOP_BY_HOP_HEADERS.contains(name.toLowerCase(Locale.US))) {
                continue;
            }

            StringBuilder value = new StringBuilder();
            for (String headerValue : headers.values(name)) {
                if (value.length() > 0) {
                    value.append(", ");
                }
                value.append(headerValue);
            }
            result.put(name, value.toString());
        }
        return result;
    }

    /**
     * Returns the first case-insensitive match in map order, or null for a null map.
     */
    public static String getHeaderIgnoreCase(Map<String, String> headers, String name) {
        if (headers == null) {
            return null;
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (name.equalsIgnoreCase(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * Removing the differently cased key first keeps one entry per name. With a LinkedHashMap the
     * new entry moves to the end, so "content-length" is replaced by "Content-Length".
     */
    public static void setHeaderIgnoreCase(Map<String, String> headers, String name, String value) {
        String existing = null;
        for (String key : headers.keySet()) {
            if (name.equalsIgnoreCase(key)) {
                existing = key;
                break;
            }
        }
        if (existing != null) {
            headers.remove(existing);
        }
        headers.put(name, value);
    }

    /**
     * skip may return 0 before end of stream, so a single read tells a stall from the end. Returns
     * false if the stream ends early, and true at once for zero bytes.
     */
    public static boolean skipFully(InputStream inputStream, long bytesToSkip) throws IOException {
        long remaining = bytesToSkip;
        while (remaining > 0) {
            long skipped = inputStream.skip(remaining);
            if (skipped <= 0) {
                int nextByte = inputStream.read();
                if (nextByte == -1) {
                    return false;
                }
                skipped = 1;
            }
            remaining -= skipped;
        }
        return true;
    }

    /**
     * Used in log lines: the host, the hex hash of the path and the text from the last dot, so the
     * full path is not logged. An unparsable URL logs as "invalid".
     */
    public static String buildCacheKey(String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return "invalid";
        }
        String path = httpUrl.encodedPath();
        int dot = path.lastIndexOf('.');
        String ext = dot >= 0 ? path.substring(dot) : "";
        return httpUrl.host() + "/" + Integer.toHexString(path.hashCode()) + ext;
    }

    /**
     * Result handed to the caller. The headers are wrapped read-only as a view of the given map,
     * and the body stays open until the holder closes it.
     */
    public static final class CachedResponse {
        public final int code;
        public final String message;
        public final String contentType;
        public final String charset;
        public final Map<String, String> headers;
        public final InputStream body;

        public CachedResponse(
                int code,
                String message,
                String contentType,
                String charset,
                Map<String, String> headers,
                InputStream body
        ) {
            this.code = code;
            this.message = message;
            this.contentType = contentType;
            this.charset = charset;
            this.headers = Collections.unmodifiableMap(headers);
            this.body = body;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public String getContentType() {
            return contentType;
        }

        public String getCharset() {
            return charset;
        }

        public Map<String, String> getHeaders() {
            return headers;
        }

        public InputStream getBody() {
            return body;
        }
    }

    /**
     * A single byte range; end is -1 when the header leaves it open.
     */
    public static final class ByteRange {
        public final long start;
        public final long end;

        public ByteRange(long start, long end) {
            this.start = start;
            this.end = end;
        }

        /**
         * Accepts only "bytes=start-end" or "bytes=start-". Suffix ranges such as "bytes=-500"
         * fail because the dash is first, and lists fail on the comma. "bytes=100-199" gives (100,
         * 199). "bytes=200-100" and non-numeric parts give null.
         */
        public static ByteRange parse(String rangeHeader) {
            if (rangeHeader == null) {
                return null;
            }

            String value = rangeHeader.trim().toLowerCase(Locale.US);
            if (!value.startsWith("bytes=") || value.contains(",")) {
                return null;
            }

            value = value.substring("bytes=".length());
            int dash = value.indexOf('-');
            if (dash <= 0) {
                return null;
            }

            try {
                long start = Long.parseLong(value.substring(0, dash));
                String endText = value.substring(dash + 1);
                long end = endText.isEmpty() ? -1 : Long.parseLong(endText);
                if (start < 0 || end >= 0 && end < start) {
                    return null;
                }
                return new ByteRange(start, end);
            } catch (NumberFormatException ignored) {
                return null;
            }
        }
    }

    /**
     * Ties the body stream to its Response, so closing the stream releases the response too. The
     * finally block closes the Response even if closing the stream throws.
     */
    public static final class ResponseBodyStream extends FilterInputStream {
        public final Response response;

        public ResponseBodyStream(Response response) {
            super(response.body().byteStream());
            this.response = response;
        }

        @Override
        public void close() throws IOException {
            try {
                super.close();
            } finally {
                response.close();
            }
        }
    }

    /**
     * Stops at remaining bytes, which is how loadPartialFromCache ends a range before the stored
     * body ends. Reads are capped at remaining, and the count drops only when data arrives; a
     * stream that ends earlier still returns -1.
     */
    public static final class LimitedInputStream extends FilterInputStream {
        public long remaining;

        public LimitedInputStream(InputStream inputStream, long limit) {
            super(inputStream);
            remaining = limit;
        }

        @Override
        public int read() throws IOException {
            if (remaining == 0) {
                return -1;
            }

            int value = super.read();
            if (value != -1) {
                remaining--;
            }
            return value;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            if (remaining == 0) {
                return -1;
            }

            int count = super.read(buffer, offset, (int) Math.min(length, remaining));
            if (count != -1) {
                remaining -= count;
            }
            return count;
        }
    }
}
