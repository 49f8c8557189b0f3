/*
 * Posts roomId with a punish_dead value to /api/changeRoomInfo, following the same one-setting
 * pattern as the allow_punish request, and passes both to sign.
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
public class ChangePunishDeadRequest extends EncryptRequestBase<String>{

    @RequiredParam("roomId") private String roomId;
    @RequiredParam("punish_dead") private String punishDead;

    public ChangePunishDeadRequest(String roomId, String punishDead){
        this.roomId = roomId;
        this.punishDead = punishDead;
        // Both entries are added without checks, so null or empty values still appear in the map
        // under their keys.
        HashMap<String, String> map = new  HashMap<>();
        map.put("roomId", this.roomId);
        map.put("punish_dead", this.punishDead);
        sign(map);
    }
}
