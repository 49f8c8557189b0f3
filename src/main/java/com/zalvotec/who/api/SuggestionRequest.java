/*
 * Builds a POST that submits user feedback. It carries the platform, OS version, app version, user
 * id, an extra string and the suggestion text, all required, plus the stored ticket as an optional
 * parameter. The reply is kept as a raw String.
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
@RestMethodUrl("http://api.service.example/api/suggestion.php")
@UrlEncodedParam(true)
public class SuggestionRequest extends RequestBase<String> {

    @RequiredParam("platform")
    private String platform ;

    @RequiredParam("suggestion")
    private String suggestion;

    @RequiredParam("osVersion")
    private String osVersion;

    @RequiredParam("uid")
    private String uid;

    @RequiredParam("appVersion")
    private String appVersion;

    @OptionalParam("ticket")
    private String ticket;

    @RequiredParam("extra")
    private String extra;

    /**
     * Unlike other requests here, the platform is not fixed but taken from the caller.
     */
    public SuggestionRequest(String platform, String suggestion, String osVersion, String usersString, String appVersion, String extra) {
        this.platform = platform;
        this.suggestion = suggestion;
        this.osVersion = osVersion;
        // The usersString argument is sent as the uid parameter.
        this.uid = usersString;
        this.appVersion = appVersion;
        this.ticket = SettingManager.getInstance().getTicket();
        this.extra = extra;
    }
}
