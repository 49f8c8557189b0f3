/*
 * Builds a signed form-encoded POST to /api/getFriendsList carrying one optional uid field. The
 * constructor copies uid into a map and hands it to the inherited sign method.
 */
package com.zalvotec.protocol.network.api;

import com.beldavia.request.EncryptRequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@HttpMethod("POST")
@RestMethodUrl("/api/getFriendsList")
@UrlEncodedParam(true)
public class GetFriendsListRequest extends EncryptRequestBase<String> {

    @OptionalParam("uid")
    public String uid;

    public GetFriendsListRequest(String uid) {
        this.uid = uid;
        // The map is filled even when uid is null, because HashMap accepts null values.
        HashMap<String,String> params = new HashMap<>();
        params.put("uid",uid);
        sign(params);
    }
}
