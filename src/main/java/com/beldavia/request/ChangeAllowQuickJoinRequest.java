/*
 * Sends roomId and an allow_quick_join value as a POST to /api/changeRoomInfo, the endpoint shared
 * by the other room-setting requests, and passes both to sign.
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
public class ChangeAllowQuickJoinRequest extends EncryptRequestBase<String>{

    @RequiredParam("roomId") private String roomId;
    @RequiredParam("allow_quick_join") private String allowQuickJoin;

    public ChangeAllowQuickJoinRequest(String roomId, String allowQuickJoin){
        this.roomId = roomId;
        this.allowQuickJoin = allowQuickJoin;
        // The map keys copy the annotation names, including the snake_case allow_quick_join, so a
        // key renamed in one place has to be renamed in the other to keep them the same.
        HashMap<String, String> map = new  HashMap<>();
        map.put("roomId", this.roomId);
        map.put("allow_quick_join", this.allowQuickJoin);
        sign(map);
    }
}
