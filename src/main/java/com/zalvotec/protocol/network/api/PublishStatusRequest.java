/*
 * Builds a signed form-encoded request to /api/feed/publishStatus with a status text only. It is
 * the same path as PostTopicStateRequest but without a topicId.
 */
package com.zalvotec.protocol.network.api;

import com.beldavia.request.EncryptRequestBase;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@RestMethodUrl("/api/feed/publishStatus")
@UrlEncodedParam(true)
public class PublishStatusRequest extends EncryptRequestBase<String> {
    @RequiredParam("status")
    private String status;

    /**
     * Stores the status, then signs it as the single entry of the map.
     */
    public PublishStatusRequest(String status) {
        this.status = status;

        HashMap<String,String> params = new HashMap<>();
        params.put("status",status);
        sign(params);
    }

}
