/*
 * Describes a url-encoded POST to the shouldNotice endpoint under the slave path. It needs no
 * arguments, because both parameters come from SettingManager.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.protocol.manager.SettingManager;

@HttpMethod("POST")
@RestMethodUrl("http://gamehost.example/api/slave/shouldNotice")
@UrlEncodedParam(true)
public class ShouldNoticeRequest extends RequestBase<String> {

    @RequiredParam("ticket")
    private String ticket;

    @RequiredParam("uid")
    private String uid;

    /**
     * Reading the session here means a long-lived instance keeps the values from when it was
     * created.
     */
    public ShouldNoticeRequest() {
        ticket = SettingManager.getInstance().getTicket();
        uid = SettingManager.getInstance().getUserId();
    }
}
