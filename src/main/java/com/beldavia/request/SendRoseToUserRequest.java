/*
 * Builds a signed POST that sends roses to a user. toUid and roseCount always go into the signed
 * map, and giftId is added only when it is non-empty. All three are declared as optional
 * parameters.
 */
package com.beldavia.request;

import android.text.TextUtils;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

/**
 * 给指定用户赠送鲜花
 */
@UrlEncodedParam(true)
@HttpMethod("POST")
@RestMethodUrl("/api/sendRoseToUser")
public class SendRoseToUserRequest extends EncryptRequestBase<String> {
    public SendRoseToUserRequest(String toUid, String roseCount, String giftId) {
        this.toUid = toUid;
        this.roseCount = roseCount;
        this.giftId = giftId;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("toUid", this.toUid);
        map.put("roseCount", this.roseCount);
        // TextUtils.isEmpty is true for null and for "", so either case leaves giftId out of the
        // signed map, while the field still holds whatever value was given.
        if (!TextUtils.isEmpty(giftId)) {
            map.put("giftId", this.giftId);
        }
        sign(map);
    }

    @OptionalParam("toUid")
    private String toUid;
    @OptionalParam("roseCount")
    private String roseCount;
    @OptionalParam("giftId")
    private String giftId;
}
