/*
 * Builds a signed form-encoded request to /api/feed/publishImage with small and large image URLs
 * and an optional message. The field names differ from the wire names, so the annotations and map
 * keys carry "url" and "urlLarge".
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
public class PublishImageRequest extends EncryptRequestBase<String> {
    @RequiredParam("url")
    private String imageUrl;
    @RequiredParam("urlLarge")
    private String largeImageUrl;
    @OptionalParam("message")
    private String message;


    public PublishImageRequest(String url, String urlLarge, String message) {
        this.imageUrl = url;
        this.largeImageUrl = urlLarge;
        this.message = message;

        HashMap<String,String> params = new HashMap<>();
        params.put("url",imageUrl);
        params.put("urlLarge",largeImageUrl);
        params.put("message",message);
        sign(params);
    }
}
