/*
 * Mutable holder for one HTTP request's settings, filled through chained setters and add methods
 * that each return this, and read back through getters. The fields are public as well, so callers
 * can also set them directly.
 */
package unnamed;

import com.zalvotec.sdk.network.config.InterceptorType;
import com.zalvotec.sdk.network.config.SSLPinningMode;

import java.util.HashMap;
import java.util.Map;

public class RequestConfig {
    public String url;
    public String content = "";
    /**
     * addHeader and addParam write into these maps, so a repeated name keeps only its last value;
     * setHeaders and setParams replace the map object itself.
     */
    public Map<String, String> headers = new HashMap<>();
    public InterceptorType[] interceptors;
    public boolean retryOnFailure = true;
    public int maxConnections = 20;
    public Map<String, String> params = new HashMap<>();
    /**
     * Both timeouts stay 0 unless set, since the constructor does not touch them.
     */
    public int readTimeout;
    public int writeTimeout;
    public String baseUrl;
    public SSLPinningMode sslPinningMode;

    /**
     * Sets the default interceptor list to SERDE_JSON then SIGN and pinning to NONE;
     * retryOnFailure and maxConnections get the same values as their initializers.
     */
    public RequestConfig() {
        retryOnFailure = true;
        maxConnections = 20;
        interceptors = new InterceptorType[]{
                InterceptorType.SERDE_JSON,InterceptorType.SIGN
        };
        sslPinningMode = SSLPinningMode.NONE;
    }

    public RequestConfig addHeader(String name, String value) {
        this.headers.put(name, value);
        return this;
    }

    public RequestConfig addParam(String name, String value) {
        this.params.put(name, value);
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the live map, not a copy, so changes made through it show up in this config.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public InterceptorType[] getInterceptors() {
        return interceptors;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public SSLPinningMode getSslPinningMode() {
        return sslPinningMode;
    }

    public int getMaxConnections() {
        return maxConnections;
    }

    public boolean isRetryOnFailure() {
        return retryOnFailure;
    }

    public RequestConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public RequestConfig setContent(String content) {
        this.content = content;
        return this;
    }

    public RequestConfig setRetryOnFailure(boolean retryOnFailure) {
        this.retryOnFailure = retryOnFailure;
        return this;
    }

    /**
     * The passed map is kept by reference; a later addHeader writes into it, and passing null here
     * makes addHeader throw.
     */
    public RequestConfig setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    /**
     * Replaces the whole list, dropping the SERDE_JSON and SIGN defaults unless the caller
     * includes them.
     */
    public RequestConfig setInterceptors(InterceptorType[] interceptors) {
        this.interceptors = interceptors;
        return this;
    }

    public RequestConfig setParams(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public RequestConfig setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public RequestConfig setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }

    public RequestConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public RequestConfig setSslPinningMode(SSLPinningMode sslPinningMode) {
        this.sslPinningMode = sslPinningMode;
        return this;
    }

    public RequestConfig setMaxConnections(int maxConnections) {
        this.maxConnections = maxConnections;
        return this;
    }
}
