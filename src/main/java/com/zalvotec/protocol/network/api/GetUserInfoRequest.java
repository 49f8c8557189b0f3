/*
 * Builds a signed form-encoded POST to /api/userInfo for one user id string. The constructor fixes
 * platform to "android", then signs both fields through the inherited sign method.
 */
package com.zalvotec.protocol.network.api;

import com.beldavia.request.EncryptRequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@HttpMethod("POST")
@RestMethodUrl("/api/userInfo")
@UrlEncodedParam(true)
public class GetUserInfoRequest extends EncryptRequestBase<String> {

    @RequiredParam("uidStr")
    private String uidStr;
    @RequiredParam("platform")
    private String platform;


    public GetUserInfoRequest(String uidStr) {
        this.uidStr = uidStr;
        this.platform = "android";

        HashMap<String, String> parmas = new HashMap<String, String>();
        parmas.put("uidStr", uidStr);
        parmas.put("platform", platform);
        sign(parmas);
    }
}
