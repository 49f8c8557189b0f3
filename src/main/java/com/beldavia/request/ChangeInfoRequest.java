/*
 * Sends one key and value pair as a POST to /api/user/changeInfo, so the setting being changed is
 * chosen by the caller's key string rather than by a dedicated class.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@HttpMethod("POST")
@RestMethodUrl("/api/user/changeInfo")
@UrlEncodedParam(true)
public class ChangeInfoRequest extends EncryptRequestBase<String> {

    @RequiredParam("key") private String key;
    @RequiredParam("value") private String value;

    public ChangeInfoRequest(String key, String value){
        this.key = key;
        this.value = value;
        // The map's own keys are literally "key" and "value"; the caller's strings appear only as
        // values.
        HashMap<String, String> map = new  HashMap<>();
        map.put("key", this.key);
        map.put("value", this.value);
        sign(map);
    }
}
