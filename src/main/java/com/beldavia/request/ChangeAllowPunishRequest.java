/*
 * One of several POSTs to /api/changeRoomInfo that each send roomId plus one setting; this one
 * sends allow_punish, taken as a string.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@HttpMethod("POST")
@RestMethodUrl("/api/changeRoomInfo")
@UrlEncodedParam(true)
public class ChangeAllowPunishRequest extends EncryptRequestBase<String>{

    @RequiredParam("roomId") private String roomId;
    @RequiredParam("allow_punish") private String allowPunish;

    public ChangeAllowPunishRequest(String roomId, String allowPunish){
        this.roomId = roomId;
        this.allowPunish = allowPunish;
        HashMap<String, String> map = new  HashMap<>();
        map.put("roomId", this.roomId);
        // The snake_case key matches the RequiredParam name on allowPunish, not the Java field
        // name, and both entries go to sign.
        map.put("allow_punish", this.allowPunish);
        sign(map);
    }
}
