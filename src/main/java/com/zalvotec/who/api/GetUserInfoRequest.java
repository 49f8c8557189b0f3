/*
 * Builds a POST that fetches profile data for the user or users named by uidStr. The platform is
 * fixed to android, and the caller's ticket is attached. The reply is a raw String, and toString
 * lists every field, including the ticket, then the base class text.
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
@RestMethodUrl("http://api.service.example/api/userInfo.php")
@UrlEncodedParam(true)
public class GetUserInfoRequest extends RequestBase<String> {

    @RequiredParam("uidStr")
    private String uidStr;

    @RequiredParam("platform")
    private String platform;

    /**
     * The ticket is optional, so the request carries it only when SettingManager returns one.
     */
    @OptionalParam("ticket")
    private String ticket;

    public GetUserInfoRequest(String uidStr) {
        this.uidStr = uidStr;
        this.platform = "android";
        ticket = SettingManager.getInstance().getTicket();
    }

    @Override
    public String toString() {
        return "GetUserInfoRequest{" +
                "uidStr='" + uidStr + '\'' +
                ", platform='" + platform + '\'' +
                ", ticket='" + ticket + '\'' +
                "} " + super.toString();
    }
}
