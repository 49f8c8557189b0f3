/*
 * Builds a signed POST that asks for a version for a named game, storing uid and gameName in
 * annotated fields and copying them into the map that sign covers.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@UrlEncodedParam(true)
@HttpMethod("POST")
@RestMethodUrl("/api/cocos/version")
public class CocosVersionRequest extends EncryptRequestBase<String> {

    public CocosVersionRequest(String uid, String gameName) {
        this.uid = uid;
        this.gameName = gameName;

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("uid", this.uid);
        map.put("gameName", this.gameName);
        // Calling sign last keeps both entries in the signature; a parameter put into the map
        // afterwards would not be part of it.
        sign(map);
    }

    @RequiredParam("uid")
    private String uid;
    @RequiredParam("gameName")
    private String gameName;

}
