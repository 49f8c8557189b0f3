/*
 * Builds a signed POST for VIP level descriptions, sending the current level as a string
 * parameter.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@UrlEncodedParam(true)
@HttpMethod("POST")
@RestMethodUrl("/api/vipRoom/getVipLevelDesc")
public class VipLevelDescRequest extends EncryptRequestBase<String> {


    public VipLevelDescRequest(String currentLevel) {
        this.currentLevel = currentLevel;

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("currentLevel", this.currentLevel);
        // currentLevel is the only map entry when sign adds the common parameters and computes the
        // signature.
        sign(map);
    }

    @RequiredParam("currentLevel")
    private String currentLevel;
}
