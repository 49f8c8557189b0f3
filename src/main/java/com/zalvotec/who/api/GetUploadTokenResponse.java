/*
 * Parses the upload-token reply into a single token string; toString shows the token in quotes.
 */
package com.zalvotec.who.api;

import com.michael.corelib.internet.core.ResponseBase;
import com.michael.corelib.internet.core.json.JsonProperty;

public class GetUploadTokenResponse extends ResponseBase {

    @JsonProperty("token")
    public String token;

    @Override
    public String toString() {
        return "GetUploadTokenResponse{" +
                "token='" + token + '\'' +
                '}';
    }
}
