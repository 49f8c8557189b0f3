/*
 * Builds a POST to /api/receiveRoseFromUser that carries a sender uid, a rose count and an
 * optional tId. It then hands a map of the same values to the inherited sign method.
 */
package com.beldavia.request;

import android.text.TextUtils;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@HttpMethod("POST")
@RestMethodUrl("/api/receiveRoseFromUser")
@UrlEncodedParam(true)
public class AcceptPresentRequest extends EncryptRequestBase<String> {

    @RequiredParam("fromUid") private String fromUid;
    @RequiredParam("roseCount") private String roseCount;
    @OptionalParam("tId") private String tId;

    /**
     * tId is stored even when empty, but it enters the map only when TextUtils.isEmpty finds it
     * neither null nor ""; for tId "" the map holds just fromUid and roseCount.
     */
    public AcceptPresentRequest(String fromUid, String roseCount, String tId) {
        this.fromUid = fromUid;
        this.roseCount = roseCount;
        this.tId = tId;
        HashMap<String, String> map = new HashMap<>();
        map.put("fromUid", fromUid);
        map.put("roseCount", roseCount);
        if (!TextUtils.isEmpty(tId)) {
            map.put("tId", tId);
        }
        sign(map);
    }
}
