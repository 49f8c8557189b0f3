/*
 * Describes a url-encoded POST to the collect-bonus endpoint. It sends the ticket and user id with
 * the slave uid and owner uid. The two uids come from the caller, and the session values come from
 * SettingManager.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.protocol.manager.SettingManager;

@HttpMethod("POST")
@RestMethodUrl("http://gamehost.example/api/slave/collectBonus")
@UrlEncodedParam(true)
public class CollectBonusRequest extends RequestBase<String> {
    @RequiredParam("ticket")
    private String ticket;
    @RequiredParam("uid")
    private String uid;
    @RequiredParam("slaveUid")
    private String slaveUid;
    @RequiredParam("ownerUid")
    private String ownerUid;


    public CollectBonusRequest(String slaveUid,String ownerUid) {
        this.slaveUid = slaveUid;
        this.ownerUid = ownerUid;
        // The session values are captured at construction, not when the request is sent, so an
        // object that is kept and reused carries the ticket that was current when it was built.
        ticket = SettingManager.getInstance().getTicket();
        uid = SettingManager.getInstance().getUserId();
    }
}
