/*
 * Describes a url-encoded POST that forwards a feed with an accompanying message. It sends the
 * feedId and message from the caller. It also sends the ticket and user id read from
 * SettingManager when the object is constructed.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.protocol.manager.SettingManager;

@HttpMethod("POST")
@RestMethodUrl("http://gamehost.example/api/feed/forwardFeed")
@UrlEncodedParam(true)
public class ForWardFeedRequest extends RequestBase<String> {

    @RequiredParam("feedId")
    private String feedId;
    @RequiredParam("message")
    private String message;
    @RequiredParam("ticket")
    private String ticket;
    @RequiredParam("uid")
    private String uid;


    public ForWardFeedRequest(String feedId,String message) {
        this.feedId = feedId;
        this.message = message;
        // Reading the session here fixes both values for this object's lifetime.
        ticket = SettingManager.getInstance().getTicket();
        uid = SettingManager.getInstance().getUserId();
    }

}
