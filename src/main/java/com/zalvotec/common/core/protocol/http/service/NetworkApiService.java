package com.zalvotec.common.core.protocol.http.service;

import com.google.gson.JsonElement;
import com.zalvotec.common.psm.common.bean.CaptchaConfigResp;
import com.zalvotec.sdk.http.response.HttpResult;

import rx.Observable;

import unnamed.ApiRequest;
import unnamed.QueryParam;
import unnamed.RequestPath;

/**
 * Services for reporting connection errors, fetching captcha settings and confirming kicks.
 */
public interface NetworkApiService {
    @ApiRequest
    @RequestPath(value = "/v3/log/mqttLog")
    Observable<HttpResult> reportMqttError(@QueryParam("content") String errorContent);

    @ApiRequest
    @RequestPath(value = "/v3/api/safety/defend/security")
    Observable<HttpResult<CaptchaConfigResp>> captchaConfig(@QueryParam("source") String captchaName);

    /**
     * This path has no leading slash, unlike the other two here.
     */
    @ApiRequest
    @RequestPath(value = "v3/online-center/kickSuccess")
    Observable<HttpResult<JsonElement>> kickSuccess(@QueryParam("uid") String UserId, @QueryParam("kickMsgId") String kickMsgId,
                                           @QueryParam("kickType") String kickType, @QueryParam("kickResult") String kickResult);
}
