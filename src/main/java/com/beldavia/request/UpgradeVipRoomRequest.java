/*
 * Builds a signed POST that upgrades a VIP room, identified by roomId both in its annotated field
 * and in the map given to sign.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@UrlEncodedParam(true)
@HttpMethod("POST")
@RestMethodUrl("/api/vipRoom/upgradeVipRoom")
public class UpgradeVipRoomRequest extends EncryptRequestBase<String> {
    @RequiredParam("roomId")
    private String roomId;


    public UpgradeVipRoomRequest(String roomId) {
        this.roomId = roomId;

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("roomId", roomId);
        // The signature covers roomId plus the common parameters that sign adds.
        sign(map);
    }
}
