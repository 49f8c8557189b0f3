/*
 * Builds a POST for the feed list. The ticket is always sent, and an optional minId lets the
 * caller ask for feeds relative to a known feed.
 */
package com.zalvotec.who.api;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.protocol.manager.SettingManager;

@HttpMethod("POST")
@RestMethodUrl("http://api.service.example/api/feed/getFeeds.php")
@UrlEncodedParam(true)
public class GetFeedsRequest extends RequestBase<String> {

    @RequiredParam("ticket")
    private String ticket = SettingManager.getInstance().getTicket();

    /**
     * This value is sent as minId, and only if setFeedId was called before sending.
     */
    @OptionalParam("minId")
    private String feedId;

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }
}
