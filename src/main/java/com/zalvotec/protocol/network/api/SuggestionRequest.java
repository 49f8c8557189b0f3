/*
 * Builds a signed form-encoded POST to /api/suggestion with six required fields given by the
 * caller. The constructor stores them all and signs them in one map.
 */
package com.zalvotec.protocol.network.api;

import com.beldavia.request.EncryptRequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@HttpMethod("POST")
@RestMethodUrl("/api/suggestion")
@UrlEncodedParam(true)
public class SuggestionRequest extends EncryptRequestBase<String> {

    @RequiredParam("platform")
    private String platform;
    @RequiredParam("suggestion")
    private String suggestion;
    @RequiredParam("osVersion")
    private String osVersion;
    @RequiredParam("uid")
    private String uid;
    @RequiredParam("extra")
    private String extra;
    @RequiredParam("appVersion")
    private String appVersion;

    public SuggestionRequest(String platform, String sugg, String osVersion, String uid,String appVersion,String extra) {
        this.platform = platform;
        this.suggestion = sugg;
        this.osVersion = osVersion;
        this.uid = uid;
        this.appVersion = appVersion;
        this.extra = extra;

        HashMap<String,String> params = new HashMap<>();
        params.put("extra",extra);
        params.put("platform",platform);
        params.put("suggestion",suggestion);
        params.put("osVersion",osVersion);
        params.put("uid",this.uid);
        params.put("appVersion",appVersion);
        sign(params);
    }

}
