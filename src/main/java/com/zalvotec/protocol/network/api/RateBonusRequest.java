/*
 * Builds a signed form-encoded POST to /api/appComment/finishAppComment for the current user. The
 * uid comes from SettingManager when the object is created, then the constructor signs it.
 */
package com.zalvotec.protocol.network.api;

import com.beldavia.request.EncryptRequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.protocol.manager.SettingManager;

import java.util.HashMap;

@HttpMethod("POST")
@RestMethodUrl("/api/appComment/finishAppComment")
@UrlEncodedParam(true)
public class RateBonusRequest extends EncryptRequestBase<String> {
    @RequiredParam("uid")
    private String uid = SettingManager.getInstance().getUserId();

    /**
     * Signs a map holding only uid; it may be null if SettingManager returns null.
     */
    public RateBonusRequest(){
        HashMap<String,String> params = new HashMap<>();
        params.put("uid",uid);
        sign(params);
    }
}
