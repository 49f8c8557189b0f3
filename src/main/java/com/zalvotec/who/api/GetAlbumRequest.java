/*
 * Builds a POST that fetches the album of the user given as destUid. The caller's ticket comes
 * from SettingManager, and the reply is left as a raw String.
 */
package com.zalvotec.who.api;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.protocol.manager.SettingManager;

@HttpMethod("POST")
@RestMethodUrl("http://api.service.example/api/getAlbum.php")
@UrlEncodedParam(true)
public class GetAlbumRequest extends RequestBase<String> {

    @RequiredParam("ticket")
    private String ticket;

    @RequiredParam("destUid")
    private String destUid;

    public GetAlbumRequest(String destUid) {
        this.destUid = destUid;
        // The ticket is captured at construction, so a request built earlier does not see a later
        // login or logout.
        this.ticket = SettingManager.getInstance().getTicket();
    }
}
