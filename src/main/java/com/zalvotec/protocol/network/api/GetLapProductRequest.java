/*
 * Builds a signed form-encoded POST to /api/getIapProducts with a caller ticket and a fixed
 * bundleId. Both values are copied into a map and passed to the inherited sign method.
 */
package com.zalvotec.protocol.network.api;

import com.beldavia.request.EncryptRequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@HttpMethod("POST")
@RestMethodUrl("/api/getIapProducts")
@UrlEncodedParam(true)
public class GetLapProductRequest extends EncryptRequestBase<String> {
    @RequiredParam("ticket")
    private String ticket ;
    @RequiredParam("bundleId")
    private String bundleId = "android" ;

    /**
     * The ticket must be assigned before the map is built; signing uses the map's values as they
     * are at this point, not later field values.
     */
    public GetLapProductRequest(String ticket) {
        this.ticket = ticket;
        HashMap<String,String> params = new HashMap<>();
        params.put("ticket",ticket);
        params.put("bundleId",bundleId);
        sign(params);
    }
}
