/*
 * Posts an add-friend call with the target uid as a URL-encoded form field. The constructor stores
 * toUid and passes a one-entry map under the same key to the inherited sign, so the RequiredParam
 * name and the map key must stay identical.
 */
package com.zalvotec.protocol.network.api;

import com.beldavia.request.EncryptRequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;
import java.util.Map;

@RestMethodUrl("/api/addFriend")
@HttpMethod("POST")
@UrlEncodedParam(true)
public class AddFriendRequest extends EncryptRequestBase<String> {

    @RequiredParam("toUid")
    private String toUid;

    public AddFriendRequest(String toUid) {
        this.toUid = toUid;
        Map<String, String> map = new HashMap<>();
        map.put("toUid", this.toUid);
        sign(map);
    }

}
