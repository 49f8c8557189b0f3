/*
 * Posts roomId with a claim string to /api/changeRoomInfo. BuyHouseRequest sends the same claim
 * key only when it is non-empty, whereas here it is required.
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
public class ChangeRoomClaimRequest extends EncryptRequestBase<String>{

    @RequiredParam("roomId") private String roomId;
    @RequiredParam("claim") private String claim;

    public ChangeRoomClaimRequest(String roomId, String claim){
        this.roomId = roomId;
        this.claim = claim;
        // There is no emptiness check, so claim "" is sent as an empty value rather than dropped.
        HashMap<String, String> map = new  HashMap<>();
        map.put("roomId", this.roomId);
        map.put("claim", this.claim);
        sign(map);
    }
}
