/*
 * Reply to the payment verification. Unlike the other replies here, answer is read as an int.
 * logId and notice carry no JsonProperty mapping, and toString prints only answer and desc.
 */
package com.zalvotec.protocol.network.api;

import com.michael.corelib.internet.core.ResponseBase;
import com.michael.corelib.internet.core.json.JsonProperty;

public class CoinPayResponse extends ResponseBase {

    /**
     * 错误码
     */
    @JsonProperty("answer")
    public int answer;

    /**
     * 错误信息
     */
    @JsonProperty("desc")
    public String desc;


    public String logId;
    public String notice;

    @Override
    public String toString() {
        return "CoinPayResponse{" +
                "answer='" + answer + '\'' +
                ", desc='" + desc + '\'' +
                "} " + super.toString();
    }
}
