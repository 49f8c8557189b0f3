/*
 * Parses the pay verification reply, in which answer is an int, unlike the String answer of the
 * other responses, though toString still quotes it.
 */
package com.zalvotec.who.api;

import com.michael.corelib.internet.core.ResponseBase;
import com.michael.corelib.internet.core.json.JsonProperty;

public class CoinPayResponse extends ResponseBase {
    @JsonProperty("answer")
    public int answer;
    @JsonProperty("desc")
    public String desc;

    @Override
    public String toString() {
        return "CoinPayResponse{" +
                "answer='" + answer + '\'' +
                ", desc='" + desc + '\'' +
                "} " + super.toString();
    }
}
