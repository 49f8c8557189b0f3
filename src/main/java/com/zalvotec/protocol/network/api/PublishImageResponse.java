/*
 * Response model for an image publish, holding the "answer" and "desc" strings.
 */
package com.zalvotec.protocol.network.api;

import com.michael.corelib.internet.core.ResponseBase;
import com.michael.corelib.internet.core.json.JsonProperty;

public class PublishImageResponse extends ResponseBase {
    @JsonProperty("answer")
    public String answer;
    @JsonProperty("desc")
    public String desc;
}
