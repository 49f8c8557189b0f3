/*
 * Reply to the add-friend call, with answer and desc strings read from the JSON keys of the same
 * names.
 */
package com.zalvotec.protocol.network.api;

import com.michael.corelib.internet.core.ResponseBase;
import com.michael.corelib.internet.core.json.JsonProperty;

public class AddFriendResponse extends ResponseBase {
    /**
     * 错误码
     */
    @JsonProperty("answer")
    public String answer;

    /**
     * 错误信息
     */
    @JsonProperty("desc")
    public String desc;
}
