/*
 * Asks the server to delete one feed by id, signing a one-entry map whose key matches the field's
 * RequiredParam name. It declares no HttpMethod annotation, unlike the other requests in this
 * group.
 */
package com.zalvotec.protocol.network.api;

import com.beldavia.request.EncryptRequestBase;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;
import java.util.Map;

@RestMethodUrl("/api/feed/delete")
@UrlEncodedParam(true)
public class DeleteFeedRequest extends EncryptRequestBase<String> {

    @RequiredParam("feedId")
    private String feedId;

    public DeleteFeedRequest(String feedId) {
        this.feedId = feedId;
        Map<String, String> map = new HashMap<>();
        map.put("feedId", feedId);
        sign(map);
    }
}
