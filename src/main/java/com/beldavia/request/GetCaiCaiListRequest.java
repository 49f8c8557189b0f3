/*
 * Builds a signed POST to the lottery list endpoint with a single type parameter, which is stored
 * in its annotated field and signed through the map.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@UrlEncodedParam(true)
@HttpMethod("POST")
@RestMethodUrl("/api/lottery/getList2")
public class GetCaiCaiListRequest extends EncryptRequestBase<String> {
    @RequiredParam("type")
    private String type;

    public GetCaiCaiListRequest(String type) {
        this.type = type;

        HashMap<String, String> map = new HashMap<>();
        // The map gets the constructor argument, the same value just stored in the field, so the
        // map and the field hold the same type.
        map.put("type", type);
        sign(map);
    }
}
