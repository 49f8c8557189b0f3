/*
 * Builds a POST that deletes one image, chosen by its id, for the signed-in user. The fields are
 * tagged with the parameter names the server expects, and the reply is kept as a raw String.
 */
package com.zalvotec.who.api;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.protocol.manager.SettingManager;

@HttpMethod("POST")
@RestMethodUrl("http://api.service.example/api/deleteImage.php")
@UrlEncodedParam(true)
public class DeleteImageRequest extends RequestBase<String> {

    @RequiredParam("ticket")
    private String ticket;

    @RequiredParam("id")
    private String id;

    public DeleteImageRequest(String id) {
        this.id = id;
        // The ticket is read once, here. A request built before login keeps whatever ticket
        // SettingManager held at that moment.
        this.ticket = SettingManager.getInstance().getTicket();
    }
}
