/*
 * Posts a request to delete one image, sending its id as the form field id. The field is named
 * imageId, but the RequiredParam and the signed map both use the key id, so a rename must change
 * both together.
 */
package com.zalvotec.protocol.network.api;

import com.beldavia.request.EncryptRequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;
import java.util.Map;

@HttpMethod("POST")
@RestMethodUrl("/api/deleteImage")
@UrlEncodedParam(true)
public class DeleteImageRequest extends EncryptRequestBase<String>{

    @RequiredParam("id")
    private String imageId;

    public DeleteImageRequest(String imageId) {
        this.imageId = imageId;
        Map<String, String> map = new HashMap<>();
        map.put("id", this.imageId);
        sign(map);
    }
}
