/*
 * Builds a POST to /api/buyHouse for a uid and a house type, with optional claim, isRenew and
 * roomId. Each optional value is kept and put into the map only when it is non-empty, so a field
 * and its map entry are either both present or both absent.
 */
package com.beldavia.request;

import android.text.TextUtils;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@HttpMethod("POST")
@RestMethodUrl("/api/buyHouse")
@UrlEncodedParam(true)
public class BuyHouseRequest extends EncryptRequestBase<String>{

    private static final String TAG = BuyHouseRequest.class.getSimpleName();

    @RequiredParam("uid") private String uid;
    @RequiredParam("houseType") private String houseType;
    @OptionalParam("claim") private String claim;
    @OptionalParam("isRenew") private String isRenew;
    @OptionalParam("roomId") private String roomId;

    public BuyHouseRequest(String uid, String houseType, String claim, String isRenew, String roomId){
        this.uid = uid;
        this.houseType = houseType;
        // An empty optional argument leaves its field null instead of "": for example, claim ""
        // keeps this.claim null.
        if(!TextUtils.isEmpty(claim)){
            this.claim = claim;
        }
        if(!TextUtils.isEmpty(isRenew)){
            this.isRenew = isRenew;
        }
        if(!TextUtils.isEmpty(roomId)){
            this.roomId = roomId;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("houseType", houseType);
        // These checks repeat the ones above, so with claim "x", isRenew null and roomId "" the
        // map holds only uid, houseType and claim.
        if(!TextUtils.isEmpty(claim)){
            map.put("claim", claim);
        }
        if(!TextUtils.isEmpty(isRenew)){
            map.put("isRenew", isRenew);
        }
        if(!TextUtils.isEmpty(roomId)){
            map.put("roomId", roomId);
        }
        sign(map);
    }
}
