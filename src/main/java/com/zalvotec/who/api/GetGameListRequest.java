/*
 * Builds a POST for the game list, always sending the platform as android along with the caller's
 * stored ticket. The reply is kept as a raw String.
 */
package com.zalvotec.who.api;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.protocol.manager.SettingManager;

@HttpMethod("POST")
@RestMethodUrl("http://api.service.example/api/getGameList.php")
@UrlEncodedParam(true)
public class GetGameListRequest extends RequestBase<String> {

    @RequiredParam("ticket")
    private String ticket;

    @RequiredParam("platform")
    private String platform;

    public GetGameListRequest() {
        // The value is hard-coded, so every game-list request identifies itself as coming from
        // android.
        this.platform = "android";
        this.ticket = SettingManager.getInstance().getTicket();
    }
}
