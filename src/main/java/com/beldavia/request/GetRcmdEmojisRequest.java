/*
 * Builds a signed POST for recommended emoji, with the limit given as a string.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@UrlEncodedParam(true)
@HttpMethod("POST")
@RestMethodUrl("/api/emoji/getRcmdEmojis")
public class GetRcmdEmojisRequest extends EncryptRequestBase<String> {
    public GetRcmdEmojisRequest(String limit) {
        this.limit = limit;

        HashMap<String, String> map = new HashMap<String, String>();
        // No numeric check is made here; the caller's string is stored and signed unchanged.
        map.put("limit", this.limit);
        sign(map);
    }

    @RequiredParam("limit")
    private String limit;

}
