/*
 * Builds a signed POST for a room's follower list, sending roomId both as an annotated field and
 * in the map that sign covers.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@UrlEncodedParam(true)
@HttpMethod("POST")
@RestMethodUrl("/api/getFollowerList")
public class FollowerListRequest extends EncryptRequestBase<String> {
    @RequiredParam("roomId")
    private String roomId;

    public FollowerListRequest(String roomId) {
        this.roomId = roomId;
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", this.roomId);
        // The map holds only roomId when sign adds the common parameters and computes the
        // signature over all of them.
        sign(map);
    }
}
