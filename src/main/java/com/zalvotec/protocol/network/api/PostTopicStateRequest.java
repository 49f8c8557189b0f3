/*
 * Builds a signed form-encoded request to /api/feed/publishStatus with a status text and a topic
 * id. Both are required, stored, then signed together in the constructor.
 */
package com.zalvotec.protocol.network.api;

import com.beldavia.request.EncryptRequestBase;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@RestMethodUrl("/api/feed/publishStatus")
@UrlEncodedParam(true)
public class PostTopicStateRequest extends EncryptRequestBase<String> {
    @RequiredParam("status")
    private String status;
    @RequiredParam("topicId")
    private String topicId;


    /**
     * Fields are assigned before the map so the values signed are the ones held by the request;
     * later changes would not reach sign.
     */
    public PostTopicStateRequest(String status, String topicId) {
        this.status = status;
        this.topicId = topicId;
        HashMap<String,String> params = new HashMap<>();
        params.put("status",status);
        params.put("topicId",topicId);
        sign(params);
    }

}
