/*
 * Response model holding the single "token" string returned for an upload token request.
 */
package com.zalvotec.protocol.network.api;

import com.michael.corelib.internet.core.ResponseBase;
import com.michael.corelib.internet.core.json.JsonProperty;

public class GetUploadTokenResponse extends ResponseBase {
    @JsonProperty(value = "token")
    public String token;

    /**
     * Prints only the token, wrapped in quotes, for logging.
     */
    @Override
    public String toString() {
        return "GetUploadTokenResponse{" +
                "token='" + token + '\'' +
                '}';
    }
}
