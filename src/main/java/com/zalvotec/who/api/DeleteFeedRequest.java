/*
 * Asks the server to delete one feed by its id, sending the ticket URL-encoded; it has no
 * HttpMethod annotation, so RequestBase's default method applies.
 */
package com.zalvotec.who.api;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.protocol.manager.SettingManager;

@RestMethodUrl("http://api.game-host.example/api/feed/delete.php")
@UrlEncodedParam(true)
public class DeleteFeedRequest extends RequestBase<DeleteFeedResponse> {
    @RequiredParam("ticket")
    private String ticket;  // 用户登录后生成的票据

    @RequiredParam("feedId")
    private String feedId;

    public DeleteFeedRequest(String feedId) {
        this.feedId = feedId;
        // The ticket is read from SettingManager at construction time.
        this.ticket = SettingManager.getInstance().getTicket();
    }
}
