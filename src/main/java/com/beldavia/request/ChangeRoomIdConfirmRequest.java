/*
 * Builds a POST to /api/vipRoom/changeRoomIdConfirm carrying a uid and a secret string, and shares
 * the vipRoom path and the uid key with ChangeRoomIdRequest.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@HttpMethod("POST")
@RestMethodUrl("/api/vipRoom/changeRoomIdConfirm")
@UrlEncodedParam(true)
public class ChangeRoomIdConfirmRequest extends EncryptRequestBase<String>{

    @RequiredParam("uid") private String uid;
    @RequiredParam("secret") private String secret;

    public ChangeRoomIdConfirmRequest(String uid, String secret){
        this.uid = uid;
        this.secret = secret;
        // The secret travels as a plain map value beside uid, and both entries are added even if
        // null.
        HashMap<String, String> map = new  HashMap<>();
        map.put("uid", this.uid);
        map.put("secret", this.secret);
        sign(map);
    }
}
