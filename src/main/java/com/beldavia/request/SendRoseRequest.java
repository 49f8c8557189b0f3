/*
 * Describes a url-encoded POST that sends roses to a feed. It carries feedId and roseCount from
 * the caller, plus the current ticket and uid.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.protocol.manager.SettingManager;

@HttpMethod("POST")
@RestMethodUrl("http://gamehost.example/api/feed/sendRose")
@UrlEncodedParam(true)
public class SendRoseRequest extends RequestBase<String> {
    @RequiredParam("ticket")
    private String ticket;
    @RequiredParam("uid")
    private String uid;
    @RequiredParam("feedId")
    private String feedId;
    @RequiredParam("roseCount")
    private String roseCount;

    public SendRoseRequest(String feedId, String count) {
        this.feedId = feedId;
        // The count is kept as a string and sent unchanged; nothing here checks that it is numeric
        // or positive.
        this.roseCount = count;
        ticket = SettingManager.getInstance().getTicket();
        // uid identifies the sender, read from SettingManager at construction.
        uid = SettingManager.getInstance().getUserId();
    }
}
