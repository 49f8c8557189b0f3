/*
 * Sends a URL-encoded POST asking the server to add the given uid as a friend, and the reply is
 * parsed into AddFriendResponse.
 */
package com.zalvotec.who.api;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.protocol.manager.SettingManager;

@HttpMethod("POST")
@RestMethodUrl("http://api.game-host.example/api/addFriend.php")
@UrlEncodedParam(true)
public class AddFriendRequest extends RequestBase<AddFriendResponse> {
    @RequiredParam("ticket")
    private String ticket;  // 用户登录后生成的票据

    @RequiredParam("toUid")
    private String friendUid; // 用户好友的uid

    public AddFriendRequest(String friendUid) {
        this.friendUid = friendUid;
        // The ticket is read from SettingManager when the request is built, not when it is sent.
        ticket = SettingManager.getInstance().getTicket();
    }
}
