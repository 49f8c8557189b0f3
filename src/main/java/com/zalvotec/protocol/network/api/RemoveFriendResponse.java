/*
 * Response model for removing a friend, holding the "answer" and "reason" strings.
 */
package com.zalvotec.protocol.network.api;

import com.michael.corelib.internet.core.ResponseBase;
import com.michael.corelib.internet.core.json.JsonProperty;

public class RemoveFriendResponse extends ResponseBase {

    @JsonProperty("answer")
    public String answer;
    @JsonProperty("reason")
    public String reason;
}
