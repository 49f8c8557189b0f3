/*
 * Builds a POST that fetches the friend list of the user given as uid, together with the caller's
 * stored ticket. The reply is kept as a raw String.
 */
package com.zalvotec.who.api;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.protocol.manager.SettingManager;

@HttpMethod("POST")
@RestMethodUrl("http://api.service.example/api/getFriendsList.php")
@UrlEncodedParam(true)
public class GetFriendsListRequest extends RequestBase<String> {

    /**
     * Both parameters are public, so a caller can replace them after construction and before the
     * request is sent.
     */
    @RequiredParam("ticket")
    public String ticket;

    @RequiredParam("uid")
    public String uid;

    public GetFriendsListRequest(String uid) {
        this.uid = uid;
        ticket = SettingManager.getInstance().getTicket();
    }
}
