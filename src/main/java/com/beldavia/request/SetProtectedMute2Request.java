/*
 * Describes a url-encoded POST to the setProtectedMute2 endpoint for one slave. It sends slaveUid
 * and a mute value with the session ticket and uid. All four parameters are marked required.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.protocol.manager.SettingManager;

@HttpMethod("POST")
@RestMethodUrl("http://gamehost.example/api/slave/setProtectedMute2")
@UrlEncodedParam(true)
public class SetProtectedMute2Request extends RequestBase<String> {
    @RequiredParam("ticket")
    private String ticket;
    @RequiredParam("uid")
    private String uid;
    @RequiredParam("slaveUid")
    private String slaveUid;
    @RequiredParam("mute")
    private String mute;

    public SetProtectedMute2Request(String slaveUid,String mute) {
        this.slaveUid = slaveUid;
        // mute is a string passed through unchanged, so the caller must supply the form the server
        // accepts.
        this.mute = mute;
        ticket = SettingManager.getInstance().getTicket();
        // The uid is captured at construction like the ticket.
        uid = SettingManager.getInstance().getUserId();
    }
}
