/*
 * Response model that reads the JSON "data" array into Feed objects for a feed list call.
 */
package com.zalvotec.protocol.network.api;

import com.michael.corelib.internet.core.ResponseBase;
import com.michael.corelib.internet.core.json.JsonProperty;
import com.zalvotec.model.Feed;

public class GetFeedsResponse extends ResponseBase {
    @JsonProperty(value = "data")
    public Feed[] feeds;
}
