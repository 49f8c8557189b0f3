/*
 * Builds a signed form-encoded POST to /api/billboard/realtime with an optional ticket. Its answer
 * is read by SortResponse.
 */
package com.zalvotec.protocol.network.api;

import com.beldavia.request.EncryptRequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@HttpMethod("POST")
@RestMethodUrl("/api/billboard/realtime")
@UrlEncodedParam(true)
public class RealTimeSortRequest extends EncryptRequestBase<String> {

    @OptionalParam("ticket")
    private String ticket;

    /**
     * The ticket is put into the signing map even when null.
     */
    public RealTimeSortRequest(String ticket) {
        this.ticket = ticket;
        HashMap<String,String> params = new HashMap<>();
        params.put("ticket",ticket);
        sign(params);
    }

    /**
     * Adds the ticket in front of the base class's own text for logging.
     */
    @Override
    public String toString() {
        return "RealTimeSortRequest{" +
                "ticket='" + ticket + '\'' +
                "} " + super.toString();
    }
}
