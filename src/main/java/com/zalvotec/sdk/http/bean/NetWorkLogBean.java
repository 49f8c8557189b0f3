/*
 * Records one HTTP exchange for logging in public fields: timing, method, protocol, URL, bodies,
 * headers, content types and lengths. It also defines negative values that code can hold for
 * failures where no HTTP status arrived.
 */
package com.zalvotec.sdk.http.bean;

import androidx.annotation.Keep;

import java.util.HashMap;

@Keep
public class NetWorkLogBean {
    public long consumeTime;
    public int code;
    public String method;
    public String protocol;
    public String url;
    public String request;
    public String response;
    public HashMap<String,String> requestHeaders;
    public HashMap<String,String> responseHeaders;
    public String trafficRate;
    public String localTicket;
    public String httpTicket;
    public String requestContentType;
    public String responseContentType;
    public long requestContentLength;
    public long responseContentLength;
    public boolean bizErr;


    /** HTTP 请求被取消 */
    public static final int RESPONSE_CODE_CANCELLED = -1001;

    /** HTTP 未知异常 / I/O 异常 */
    public static final int RESPONSE_CODE_EXCEPTION_UNKNOWN = -1002;
    public static final int RESPONSE_CODE_EXCEPTION_IO = -1003;
    /** HTTP 链接异常 */
    public static final int RESPONSE_CODE_EXCEPTION_CONNECT = -1004;
    /** HTTP 路由异常 */
    public static final int RESPONSE_CODE_EXCEPTION_NO_ROUTE_TO_HOST = -1005;
    /** HTTP Socket 异常 */
    public static final int RESPONSE_CODE_EXCEPTION_SOCKET = -1006;
    /**
     * Timeouts get their own code, separate from other socket errors.
     */
    public static final int RESPONSE_CODE_EXCEPTION_SOCKET_TIMEOUT = -1007;
    /** HTTP DNS 异常 */
    public static final int RESPONSE_CODE_EXCEPTION_UNKNOWN_HOST = -1008;
    /** HTTPS SSL 异常 */
    public static final int RESPONSE_CODE_EXCEPTION_SSL = -1009;
    /**
     * Handshake and protocol SSL failures each get a code apart from the general SSL one.
     */
    public static final int RESPONSE_CODE_EXCEPTION_SSL_HANDSHAKE = -1010;
    public static final int RESPONSE_CODE_EXCEPTION_SSL_PROTOCOL = -1011;
    /**
     * HTTP/2 流被重置
     */
    public static final int RESPONSE_CODE_EXCEPTION_STREAM_RESET = -1012;

    /**
     * True only for codes 200 through 299: 204 passes, 304 does not, and every negative failure
     * code is false.
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
