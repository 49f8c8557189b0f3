/*
 * Parses the feed reply, taking the array of Feed items from its data key.
 */
package com.zalvotec.who.api;

import com.michael.corelib.internet.core.ResponseBase;
import com.michael.corelib.internet.core.json.JsonProperty;
import com.zalvotec.who.model.Feed;

public class GetFeedsResponse extends ResponseBase {

    @JsonProperty("data")
    public Feed[] feeds;
}
