/*
 * Builds a signed POST for recommended rooms, passing the limit string through its annotated field
 * and the signed map.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@UrlEncodedParam(true)
@HttpMethod("POST")
@RestMethodUrl("/api/recommendRoom")
public class RecommendRoomsRequest extends EncryptRequestBase<String> {


    public RecommendRoomsRequest(String limit) {
        this.limit = limit;

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("limit", this.limit);
        // sign adds the common parameters to the limit entry and stores the signature computed
        // over all of them.
        sign(map);
    }

    @RequiredParam("limit")
    private String limit;
}
