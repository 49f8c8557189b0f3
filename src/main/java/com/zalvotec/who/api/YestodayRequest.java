/*
 * Declares, through annotations read by the corelib request framework, a URL-encoded POST to a
 * fixed endpoint whose response arrives as a String. The ticket passed to the constructor is the
 * only request parameter.
 */
package com.zalvotec.who.api;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

@HttpMethod("POST")
@RestMethodUrl("http://game-host.example/api/billboard/yesterday.php")
@UrlEncodedParam(true)
public class YestodayRequest extends RequestBase<String> {

    /**
     * Marked optional, so a null ticket can still be passed to the constructor.
     */
    @OptionalParam("ticket")
    private String ticket;

    public YestodayRequest(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public String toString() {
        return "YestodayRequest{" +
                "ticket='" + ticket + '\'' +
                "} " + super.toString();
    }
}
