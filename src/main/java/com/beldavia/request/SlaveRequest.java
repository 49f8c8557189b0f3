/*
 * Describes a url-encoded POST to the slave home endpoint. It names the owner whose data is wanted
 * through ownerUid, and also sends the requesting user's ticket and uid.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.protocol.manager.SettingManager;

@HttpMethod("POST")
@RestMethodUrl("http://gamehost.example/api/slave/home")
@UrlEncodedParam(true)
public class SlaveRequest extends RequestBase<String> {
    @RequiredParam("ticket")
    private String ticket;
    @RequiredParam("uid")
    private String uid;
    @RequiredParam("ownerUid")
    private String ownerUid;


    public SlaveRequest(String ownerUid) {
        // ownerUid may differ from uid, which lets the caller view another owner's home while the
        // request is still sent as itself.
        this.ownerUid = ownerUid;
        ticket = SettingManager.getInstance().getTicket();
        uid = SettingManager.getInstance().getUserId();
    }
}
