/*
 * Builds a POST to /api/lottery/create with the content text, a stopBuyTime string and a JSON
 * array of options; the map given to sign carries the array as its JSON text.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

import org.json.JSONArray;

@HttpMethod("POST")
@RestMethodUrl("/api/lottery/create")
@UrlEncodedParam(true)
public class CaiCaiCreateRequest extends EncryptRequestBase<String> {

    @RequiredParam("content") private String content;
    @RequiredParam("stopBuyTime") private String stopBuyTime;
    @RequiredParam("options") private JSONArray options;

    public CaiCaiCreateRequest(String content, String stopBuyTime, JSONArray options) {
        this.content = content;
        this.stopBuyTime = stopBuyTime;
        this.options = options;
        HashMap<String, String> map = new HashMap<>();
        map.put("content", content);
        map.put("stopBuyTime", stopBuyTime);
        // options.toString() turns the array into compact JSON, so the map holds text; a null
        // options array throws NullPointerException before sign is called.
        map.put("options", options.toString());
        sign(map);
    }
}
