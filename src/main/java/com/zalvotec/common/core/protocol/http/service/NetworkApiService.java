/*
 * Declares Retrofit endpoints for uploading MQTT error logs, fetching a captcha configuration and
 * reporting the outcome of a kick. Each is a form-encoded POST that returns an RxJava Observable.
 */
package com.zalvotec.common.core.protocol.http.service;

import com.google.gson.JsonElement;
import com.zalvotec.common.psm.common.bean.CaptchaConfigResp;
import com.zalvotec.sdk.http.response.HttpResult;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NetworkApiService {
    /**
     * Uses the raw HttpResult type, so callers only read the result code. MqttReporter posts its
     * buffered errors here as one JSON string.
     */
    @FormUrlEncoded
    @POST(value = "/v3/log/mqttLog")
    Observable<HttpResult> reportMqttError(@Field("content") String errorContent);

    @FormUrlEncoded
    @POST(value = "/v3/api/safety/defend/security")
    Observable<HttpResult<CaptchaConfigResp>> captchaConfig(@Field("source") String captchaName);

    /**
     * The path has no leading slash, so it resolves against the base URL's path.
     */
    @FormUrlEncoded
    @POST(value = "v3/online-center/kickSuccess")
    Observable<HttpResult<JsonElement>> kickSuccess(@Field("uid") String UserId, @Field("kickMsgId") String kickMsgId,
                                           @Field("kickType") String kickType, @Field("kickResult") String kickResult);
}
