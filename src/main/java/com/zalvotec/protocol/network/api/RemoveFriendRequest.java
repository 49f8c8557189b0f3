/*
 * Builds a signed form-encoded POST to /api/removeFriend for one friend uid. Its reply is read by
 * RemoveFriendResponse.
 */
package com.zalvotec.protocol.network.api;

import com.beldavia.request.EncryptRequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@HttpMethod("POST")
@RestMethodUrl("/api/removeFriend")
@UrlEncodedParam(true)
public class RemoveFriendRequest extends EncryptRequestBase<String> {

    @RequiredParam("friendUid")
    private String friendUid;

    /**
     * Stores the friend uid, then signs it as the only map entry, null included if passed.
     */
    public RemoveFriendRequest(String friendUid) {
        this.friendUid = friendUid;
        HashMap<String,String> params = new HashMap<>();
        params.put("friendUid",friendUid);
        sign(params);
    }
}
