/*
 * Describes a url-encoded POST to the remoteConfig endpoint. Its only parameter is the session
 * ticket, captured when the object is constructed rather than when sent.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.protocol.manager.SettingManager;

@HttpMethod("POST")
@RestMethodUrl("http://gamehost.example/api/remoteConfig")
@UrlEncodedParam(true)
public class RemoteConfigRequest extends RequestBase<String> {

    @RequiredParam("ticket")
    private String ticket;

    public RemoteConfigRequest() {
        ticket = SettingManager.getInstance().getTicket();
    }
}
