/*
 * Builds a signed form-encoded POST to /api/getGameList that always sends the platform constant.
 * The field initializer sets platform before the constructor signs it.
 */
package com.zalvotec.protocol.network.api;

import com.beldavia.request.EncryptRequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@HttpMethod("POST")
@RestMethodUrl("/api/getGameList")
@UrlEncodedParam(true)
public class GetGameListRequest extends EncryptRequestBase<String> {
    private static final String PLATFORM_ANDROID = "android";

    @RequiredParam("platform")
    private String platform = PLATFORM_ANDROID;

    public GetGameListRequest(){
        // The map key matches the @RequiredParam name so the signed pairs mirror the fields the
        // request declares.
        HashMap<String,String> params = new HashMap<String,String>();
        params.put("platform",platform);
        sign(params);
    }
}
