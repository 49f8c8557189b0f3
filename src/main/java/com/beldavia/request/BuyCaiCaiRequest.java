/*
 * Builds a POST to /api/lottery/buy naming a lottery, an option, an amount of money and a publish
 * flag, plus an optional message. All five values are strings, and they are put into one map that
 * is handed to sign.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@HttpMethod("POST")
@RestMethodUrl("/api/lottery/buy")
@UrlEncodedParam(true)
public class BuyCaiCaiRequest extends EncryptRequestBase<String>{
    @RequiredParam("lotteryId") private String lotteryId;
    @RequiredParam("money") private String money;
    @RequiredParam("optionId") private String optionId;
    @RequiredParam("isPublish") private String isPublish;
    @OptionalParam("message") private String message;

    public BuyCaiCaiRequest(String lotteryId, String money, String optionId, String isPublish, String message) {
        this.lotteryId = lotteryId;
        this.money = money;
        this.optionId = optionId;
        this.isPublish = isPublish;
        this.message = message;
        HashMap<String, String> map = new HashMap<>();
        map.put("lotteryId", lotteryId);
        map.put("money", money);
        map.put("optionId", optionId);
        map.put("isPublish", isPublish);
        // Unlike the tId and claim checks in other requests, message is added even when null or
        // empty, so the map always has five keys.
        map.put("message", message);
        sign(map);
    }
}
