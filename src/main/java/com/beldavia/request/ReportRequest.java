/*
 * Describes a url-encoded POST that reports another user. It sends abuseUserId and the report
 * content, plus the reporter's ticket and uid. The reporter values are read from SettingManager in
 * the constructor.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.protocol.manager.SettingManager;

@HttpMethod("POST")
@RestMethodUrl("http://gamehost.example/api/report")
@UrlEncodedParam(true)
public class ReportRequest extends RequestBase<String> {
    @RequiredParam("ticket")
    private String ticket;
    @RequiredParam("uid")
    private String uid;
    @RequiredParam("abuseUserId")
    private String abuseUserId;
    @RequiredParam("content")
    private String content;

    public ReportRequest(String abuseUserId, String content) {
        this.abuseUserId = abuseUserId;
        this.content = content;
        // Captured once here; the content string is sent as given, with no length or empty check.
        ticket = SettingManager.getInstance().getTicket();
        uid = SettingManager.getInstance().getUserId();
    }
}
