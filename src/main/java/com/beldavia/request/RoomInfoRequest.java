/*
 * Describes a url-encoded POST that asks for details of one room by roomId. Like ForceQuitRequest,
 * it sends the ticket but no uid.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.protocol.manager.SettingManager;

@HttpMethod("POST")
@RestMethodUrl("http://gamehost.example/api/getRoomInfo.php")
@UrlEncodedParam(true)
public class RoomInfoRequest extends RequestBase<String> {

    @RequiredParam("ticket")
    private String ticket;

    @RequiredParam("roomId")
    private String roomId;

    public RoomInfoRequest(String roomId) {
        this.roomId = roomId;
        // The ticket is read at construction, so a request built before the session changes sends
        // the earlier ticket.
        ticket = SettingManager.getInstance().getTicket();
    }
}
