/*
 * Builds a signed POST that saves a batch of emoji ids, signing the array's JSON text.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

import org.json.JSONArray;

@UrlEncodedParam(true)
@HttpMethod("POST")
@RestMethodUrl("/api/emoji/saveBatch")
public class EmojiSavedRequest extends EncryptRequestBase<String> {

    public EmojiSavedRequest(JSONArray ids) {
        this.ids = ids;

        HashMap<String, String> map = new HashMap<>();
        // A null array throws NullPointerException here; otherwise the signed value is the array's
        // text, e.g. ids 3 and 7 give "[3,7]".
        map.put("ids", this.ids.toString());

        sign(map);
    }


    @RequiredParam("ids")
    private JSONArray ids;
}
