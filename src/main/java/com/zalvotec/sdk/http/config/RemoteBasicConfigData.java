/*
 * Holds the remote basic http config as plain fields. One setter overload fills the api domain,
 * https flag, real-name state and teenager mode, and the other fills only the h5 domain. The
 * encrypt type and request version have their own setters, and each getter returns its value
 * unchanged, with no parsing or checks.
 */
package com.zalvotec.sdk.http.config;

/**
 * Basic http settings delivered by the remote config. Null, empty or Integer.MIN_VALUE values
 * mean "not sent" and leave the matching {@link HttpConfigOptions} value as it is.
 */
public class RemoteBasicConfigData {
    private String apiDomainName;
    private Integer apiUseHttps;
    private String realNameState;
    private String teenagerMode;
    private String h5ApiDomain;
    /**
     * Starts at Integer.MIN_VALUE, so a value that was never set reads as not sent rather than as
     * type 0.
     */
    private int requestEncryptType = Integer.MIN_VALUE;
    /**
     * Defaults to 0 with no sentinel, so an unset version can't be told apart from a sent 0.
     */
    private int httpRequestVersion;

    public void setRemoteBasicConfigData(String apiDomainName, Integer apiUseHttps, String realNameState, String teenagerMode) {
        this.apiDomainName = apiDomainName;
        this.apiUseHttps = apiUseHttps;
        this.realNameState = realNameState;
        this.teenagerMode = teenagerMode;
    }

    public void setRemoteBasicConfigData(String h5ApiDomain) {
        this.h5ApiDomain = h5ApiDomain;
    }

    public String getApiDomainName() {
        return apiDomainName;
    }

    public Integer getApiUseHttps() {
        return apiUseHttps;
    }

    public String getRealNameState() {
        return realNameState;
    }

    public String getTeenagerMode() {
        return teenagerMode;
    }

    public String getH5ApiDomain() {
        return h5ApiDomain;
    }

    public int getRequestEncryptType() {
        return requestEncryptType;
    }

    public void setRequestEncryptType(int requestEncryptType) {
        this.requestEncryptType = requestEncryptType;
    }

    public int getHttpRequestVersion() {
        return httpRequestVersion;
    }

    public void setHttpRequestVersion(int httpRequestVersion) {
        this.httpRequestVersion = httpRequestVersion;
    }
}
