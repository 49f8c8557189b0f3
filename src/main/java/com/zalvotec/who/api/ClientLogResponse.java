/*
 * Holds the answer and desc strings returned by the client-log call, and toString appends the base
 * class's text for logging.
 */
package com.zalvotec.who.api;

import com.michael.corelib.internet.core.ResponseBase;
import com.michael.corelib.internet.core.json.JsonProperty;

public class ClientLogResponse extends ResponseBase {
    /**
     * desc : [选填]描述
     */
    @JsonProperty("answer")
    public String answer;

    @JsonProperty("desc")
    public String desc;

    @Override
    public String toString() {
        return "ClientLogResponse{" +
                "answer='" + answer + '\'' +
                ", desc='" + desc + '\'' +
                "} " + super.toString();
    }
}
