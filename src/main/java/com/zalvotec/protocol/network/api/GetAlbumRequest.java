/*
 * Posts a request for the album of the user named by destUid. The constructor stores the uid and
 * signs a one-entry map under the same key as the RequiredParam, so the two must change together.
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
@RestMethodUrl("/api/getAlbum")
@UrlEncodedParam(true)
public class GetAlbumRequest extends EncryptRequestBase<String>{

    @RequiredParam("destUid")
    private String destUid;

    public GetAlbumRequest(String destUid) {
        this.destUid = destUid;
        Map<String, String> map = new HashMap<>();
        map.put("destUid", this.destUid);
        sign(map);
    }
}
