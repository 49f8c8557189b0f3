/*
 * Builds a POST for the real-time billboard. Its only field is a ticket supplied by the caller,
 * and the reply is kept as a raw String.
 */
package com.zalvotec.who.api;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

@HttpMethod("POST")
@RestMethodUrl("http://api.service.example/api/billboard/realtime.php")
@UrlEncodedParam(true)
public class RealTimeSortRequest extends RequestBase<String> {

    /**
     * The ticket is optional, so a caller may pass null and still build the request.
     */
    @OptionalParam("ticket")
    private String ticket;

    public RealTimeSortRequest(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public String toString() {
        return "RealTimeSortRequest{" +
                "ticket='" + ticket + '\'' +
                "} " + super.toString();
    }
}
