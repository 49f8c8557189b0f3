/*
 * Posts a paged broadcast request with minId and limit as strings. Both values always enter the
 * signing map, even when null, since HashMap accepts null values.
 */
package com.zalvotec.protocol.network.api;

import com.beldavia.request.EncryptRequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;
import java.util.Map;

@HttpMethod("POST")
@RestMethodUrl("/api/discovery/getBroadcast")
@UrlEncodedParam(true)
public class GetBroadCastRequest extends EncryptRequestBase<String> {

    //上次记录的最大的ID
    @OptionalParam("minId")
    private String minId;

    @OptionalParam("limit")
    private String limit;

    /**
     * The map keys repeat the OptionalParam names, so a renamed parameter must change in both
     * places.
     */
    public GetBroadCastRequest(String minId, String limit) {
        this.minId = minId;
        this.limit = limit;
        Map<String, String> map = new HashMap<>();
        map.put("minId", this.minId);
        map.put("limit", this.limit);
        sign(map);
    }

}
