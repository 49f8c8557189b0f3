package com.zalvotec.core.soofun.service;

import com.google.gson.JsonElement;
import com.zalvotec.sdk.http.response.HttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

public interface SooFunApiService {

    /**
     * SooFun game request: one call for every "SFxxx" code (NativeBridgeCodes). gameInfo is the
     * open game's room params JSON (SooFunManager.buildRoomParamsJson), data the code's payload
     * JSON or null. This path is not in the tree: it follows the /v3/op/api/ module of
     * reportExit, the other appKey call.
     */
    @FormUrlEncoded
    @POST("/v3/op/api/sooFun/action")
    Observable<HttpResult<JsonElement>> sendAction(@Field("appKey") String appKey,
                                                   @Field("gameInfo") String gameInfo,
                                                   @Field("code") String code,
                                                   @Field("data") String data);
}
