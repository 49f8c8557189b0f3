/*
 * Builds a POST to /api/batchAddFriends carrying a JSON array of target uids, which is handed to
 * sign as its JSON text.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

import org.json.JSONArray;

@HttpMethod("POST")
@RestMethodUrl("/api/batchAddFriends")
@UrlEncodedParam(true)
public class BatchAddFriendsRequest extends EncryptRequestBase<String> {

    @RequiredParam("toUids") private JSONArray toUids;

    public BatchAddFriendsRequest(JSONArray toUids) {
        this.toUids = toUids;
        HashMap<String, String> map = new HashMap<>();
        // JSONArray.toString gives compact JSON such as ["1","2"]; a null array throws
        // NullPointerException here, before sign runs.
        map.put("toUids", toUids.toString());
        sign(map);
    }
}
