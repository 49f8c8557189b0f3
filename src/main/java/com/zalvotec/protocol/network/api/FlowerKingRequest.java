/*
 * Posts a request to /api/billboard/history carrying only the ticket. Although ticket is marked
 * optional, the constructor always puts it into the signing map, so a null ticket enters the map
 * as a null value, which HashMap accepts. toString shows the ticket followed by the base class's
 * text.
 */
package com.zalvotec.protocol.network.api;

import com.beldavia.request.EncryptRequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;
import java.util.Map;

@HttpMethod("POST")
@RestMethodUrl("/api/billboard/history")
@UrlEncodedParam(true)
public class FlowerKingRequest extends EncryptRequestBase<String> {

    @OptionalParam("ticket")
    private String ticket;

    public FlowerKingRequest(String ticket) {
        this.ticket = ticket;
        Map<String, String> map = new HashMap<>();
        map.put("ticket", this.ticket);
        sign(map);
    }

    @Override
    public String toString() {
        return "FlowerKingRequest{" +
                "ticket='" + ticket + '\'' +
                "} " + super.toString();
    }
}
