/*
 * Builds a signed POST for recommended users, sending the first constructor argument under the
 * wire name type, alongside limit.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@UrlEncodedParam(true)
@HttpMethod("POST")
@RestMethodUrl("/api/recommendUser")
public class RecommendUserRequest extends EncryptRequestBase<String> {

    public RecommendUserRequest(String roomId, String limit) {
        // The roomId argument is stored as type, and the map uses the same key, so the signed
        // value matches the field.
        this.type = roomId;
        this.limit = limit;

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("type", type);
        map.put("limit", limit);
        sign(map);
    }

    @RequiredParam("type")
    private String type;
    @RequiredParam("limit")
    private String limit;
}
