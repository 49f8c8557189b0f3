/*
 * Sets a room's gameTypeId through the shared /api/changeRoomInfo POST; gameTypeId is a string, as
 * in RoomGameConfig, and both values go to sign.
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
public class ChangeGameTypeRequest extends EncryptRequestBase<String> {

    @RequiredParam("roomId") private String roomId;
    @RequiredParam("gameTypeId") private String gameTypeId;

    public ChangeGameTypeRequest(String roomId, String gameTypeId) {
        this.roomId = roomId;
        this.gameTypeId = gameTypeId;
        // Unlike the sibling room requests, the map reads the constructor arguments instead of the
        // fields, which hold the same values.
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("gameTypeId", gameTypeId);
        sign(map);
    }
}
