/*
 * Describes the request that publishes a text status with the stored ticket. The reply is parsed
 * into PublishStatusResponse.
 */
package com.zalvotec.who.api;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.protocol.manager.SettingManager;

@RestMethodUrl("http://api.service.example/api/feed/publishStatus.php")
@UrlEncodedParam(true)
public class PublishStatusRequest extends RequestBase<PublishStatusResponse> {

    @RequiredParam("status")
    private String status;

    @RequiredParam("ticket")
    private String ticket;

    /**
     * The status text is passed through as given; nothing here checks it for null or empty.
     */
    public PublishStatusRequest(String status) {
        this.status = status;
        this.ticket = SettingManager.getInstance().getTicket();
    }
}
