/*
 * Describes the request that publishes an image feed from two URLs, a normal one and a large one,
 * signed with the stored ticket. The reply is parsed into PublishImageResponse.
 */
package com.zalvotec.who.api;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.protocol.manager.SettingManager;

/**
 * Unlike most requests here, this class has no HttpMethod annotation.
 */
@RestMethodUrl("http://api.service.example/api/feed/publishImage.php")
@UrlEncodedParam(true)
public class PublishImageRequest extends RequestBase<PublishImageResponse> {

    @RequiredParam("url")
    private String url;

    @RequiredParam("urlLarge")
    private String urlLarge;

    @RequiredParam("ticket")
    private String ticket;

    public PublishImageRequest(String url, String urlLarge) {
        this.url = url;
        this.urlLarge = urlLarge;
        this.ticket = SettingManager.getInstance().getTicket();
    }
}
