/*
 * Describes a POST to /api/billboard/yesterday with an optional ticket, signed in the constructor
 * through the encrypting base class.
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
@RestMethodUrl("/api/billboard/yesterday")
@UrlEncodedParam(true)
public class YestodayRequest extends EncryptRequestBase<String> {
    @OptionalParam("ticket")
    private String ticket;
    public YestodayRequest(String ticket) {
        this.ticket = ticket;
        // The map passed to sign holds only the ticket, under the same key as the param
        // annotation, so the signature covers that value alone.
        Map<String,String> value = new HashMap<String,String>();
        value.put("ticket", ticket);
        sign(value);
    }
    @Override
    public String toString() {
        return "YestodayRequest{" +
                "ticket='" + ticket + '\'' +
                "} "+super.toString();
    }
}
