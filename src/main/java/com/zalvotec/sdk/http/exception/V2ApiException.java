/*
 * Carries one failed api call's url, error code, description and raw body as an unchecked
 * exception. process hands the code and description to the ServiceContainer singleton.
 */
package com.zalvotec.sdk.http.exception;

import unnamed.ServiceContainer;

/**
 * 接口返回了错误码。process 把错误交给 ServiceContainer 分发给注册的页面（票据失效、签名错误、提示等）
 */
public class V2ApiException extends RuntimeException {

    private final String apiUrl;
    private final int errorCode;
    private final String errorDesc;
    private final String body;
    /**
     * 为 true 时调用方自己处理提示
     */
    private final boolean silentError;

    public V2ApiException(String apiUrl, int errorCode, String errorDesc, String body, boolean silentError) {
        // The message reads e.g. "api /user/info error code: 401, token expired" for that url,
        // code 401 and that description.
        super("api " + apiUrl + " error code: " + errorCode + ", " + errorDesc);
        this.apiUrl = apiUrl;
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
        this.body = body;
        this.silentError = silentError;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public String getBody() {
        return body;
    }

    public boolean isSilentError() {
        return silentError;
    }

    /**
     * Reads neither silentError nor body, so the caller decides whether to call it at all.
     */
    public void process() {
        ServiceContainer.getInstance().notifyError(errorCode, errorDesc);
    }
}
