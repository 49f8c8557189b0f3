/*
 * Builds a POST that asks for an upload token and is parsed into GetUploadTokenResponse. Its only
 * field is the stored ticket.
 */
package com.zalvotec.who.api;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.protocol.manager.SettingManager;

@HttpMethod("POST")
@RestMethodUrl("http://api.service.example/api/qiniuSdk/getUploadToken.php")
@UrlEncodedParam(true)
public class GetUploadTokenRequest extends RequestBase<GetUploadTokenResponse> {

    /**
     * Unlike most requests here, the ticket is tagged as an optional parameter.
     */
    @OptionalParam("ticket")
    private String ticket;

    public GetUploadTokenRequest() {
        this.ticket = SettingManager.getInstance().getTicket();
    }

}
