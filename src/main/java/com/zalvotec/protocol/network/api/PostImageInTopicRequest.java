/*
 * Builds a signed form-encoded request to /api/feed/publishImage with image URLs, a message and a
 * topic id. It uses the same path and fields as PublishImageRequest plus topicId. The constructor
 * stores all four values, then signs them in one map.
 */
package com.zalvotec.protocol.network.api;

import com.beldavia.request.EncryptRequestBase;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@RestMethodUrl("/api/feed/publishImage")
@UrlEncodedParam(true)
public class PostImageInTopicRequest extends EncryptRequestBase<String> {
    @RequiredParam("url")
    private String url;
    @RequiredParam("urlLarge")
    private String urlLarge;
    @OptionalParam("message")
    private String message;
    @OptionalParam("topicId")
    private String topicId;


    /**
     * The message and topicId are declared optional, yet they are always put into the signing map,
     * as null when the caller passes null.
     */
    public PostImageInTopicRequest(String url,String urlLarge,String message, String topicId) {
        this.url = url;
        this.urlLarge = urlLarge;
        this.message = message;
        this.topicId = topicId;
        HashMap<String,String> params = new HashMap<>();
        params.put("url",url);
        params.put("urlLarge",urlLarge);
        params.put("message",message);
        params.put("topicId",topicId);
        sign(params);
    }

}
