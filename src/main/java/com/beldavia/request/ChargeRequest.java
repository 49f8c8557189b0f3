/*
 * Builds a signed POST to the VIP room charge endpoint. The constructor stores its three arguments
 * in annotated fields and puts the same values into the map given to sign under the fields' wire
 * names. sign then adds the common parameters and computes the signature.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@UrlEncodedParam(true)
@HttpMethod("POST")
@RestMethodUrl("/api/vipRoom/charge")
public class ChargeRequest extends EncryptRequestBase<String> {


    public ChargeRequest(String uid, String roomId, String money) {
        this.roomId = uid;
        this.uid = roomId;
        this.money = money;

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("roomId", uid);
        map.put("uid", roomId);
        map.put("money", money);

        // sign must come after every entry is in the map, because the signature is computed over
        // the map as it stands at this call.
        sign(map);
    }

    @RequiredParam("roomId")
    private String roomId;
    @RequiredParam("uid")
    private String uid;
    @RequiredParam("money")
    private String money;

}
