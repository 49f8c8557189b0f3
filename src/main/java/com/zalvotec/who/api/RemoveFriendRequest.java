/*
 * Builds a POST that removes the friend given as friendUid, using the stored ticket. The reply is
 * parsed into RemoveFriendResponse.
 */
package com.zalvotec.who.api;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.protocol.manager.SettingManager;

@HttpMethod("POST")
@RestMethodUrl("http://api.service.example/api/removeFriend.php")
@UrlEncodedParam(true)
public class RemoveFriendRequest extends RequestBase<RemoveFriendResponse> {

    @RequiredParam("ticket")
    private String ticket;

    @RequiredParam("friendUid")
    private String friendUid;

    public RemoveFriendRequest(String friendUid) {
        this.friendUid = friendUid;
        // The ticket is read at construction, so the request carries whichever user was signed in
        // when it was built.
        this.ticket = SettingManager.getInstance().getTicket();
    }
}
