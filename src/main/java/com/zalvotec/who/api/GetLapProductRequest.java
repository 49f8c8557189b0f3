/*
 * Builds a POST for the purchasable products, typed to parse into GeLapProductResponse. The ticket
 * is supplied by the caller rather than read from SettingManager.
 */
package com.zalvotec.who.api;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

@HttpMethod("POST")
@RestMethodUrl("http://api.service.example/api/getIapProducts")
@UrlEncodedParam(true)
public class GetLapProductRequest extends RequestBase<GeLapProductResponse> {

    @RequiredParam("ticket")
    private String ticket;

    @RequiredParam("bundleId")
    private String bundleid;

    public GetLapProductRequest(String ticket) {
        this.ticket = ticket;
        // The value sent as bundleId is always the fixed string android, not the app's package
        // name.
        this.bundleid = "android";
    }
}
