/*
 * Builds a signed POST that deletes a recommended user, sending the caller's uid as rcUid and the
 * target user's id as rcmdId, both in annotated fields and in the signed map.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@UrlEncodedParam(true)
@HttpMethod("POST")
@RestMethodUrl("/api/delRecommendUser")
public class DelRcmdUserRequest extends EncryptRequestBase<String> {
    @RequiredParam("rcUid")
    private String rcUid;
    @RequiredParam("rcmdId")
    private String rcmdId;

    public DelRcmdUserRequest(String uid, String recmdUserId) {
        rcUid = uid;
        rcmdId = recmdUserId;

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("rcUid", rcUid);
        map.put("rcmdId", rcmdId);
        // The map keys must match the RequiredParam names exactly, because the signature is
        // computed over the map and not over the fields.
        sign(map);
    }
}
