/*
 * Builds a signed POST to the change-price lookup with a single key parameter, using the same wire
 * name for the field and for the map entry passed to sign.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@UrlEncodedParam(true)
@HttpMethod("POST")
@RestMethodUrl("/api/user/getChangePrice")
public class GetChangePriceRequest extends EncryptRequestBase<String> {
    public GetChangePriceRequest(String key) {
        this.key = key;

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("key", this.key);
        // sign adds the common parameters to this one-entry map before it computes the signature.
        sign(map);
    }

    @RequiredParam("key")
    private String key;
}
