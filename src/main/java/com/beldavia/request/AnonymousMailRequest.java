/*
 * Builds a POST to /api/anonymousMail/send with a target uid and message content, and passes both
 * values to sign under the keys their annotations use.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@HttpMethod("POST")
@RestMethodUrl("/api/anonymousMail/send")
@UrlEncodedParam(true)
public class AnonymousMailRequest extends EncryptRequestBase<String>{

    @RequiredParam("toUid") private String toUid;
    @RequiredParam("content") private String content;

    /**
     * Both values go into the map unconditionally, so a null content becomes a null map value
     * rather than a missing key.
     */
    public AnonymousMailRequest(String toUid, String content){
        this.toUid = toUid;
        this.content = content;
        HashMap<String, String> map = new HashMap<>();
        map.put("toUid", toUid);
        map.put("content", content);
        sign(map);
    }
}
