/*
 * Builds a POST to /api/lottery/dismiss for one lotteryId, the same key BuyCaiCaiRequest sends,
 * and hands that single value to sign.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@HttpMethod("POST")
@RestMethodUrl("/api/lottery/dismiss")
@UrlEncodedParam(true)
public class CaiCaiDismissRequest extends EncryptRequestBase<String> {

    @RequiredParam("lotteryId") private String lotteryId;

    public CaiCaiDismissRequest(String lotteryId) {
        this.lotteryId = lotteryId;
        HashMap<String, String> map = new HashMap<>();
        // The map has exactly one entry; a null lotteryId is stored as a null value, not left out.
        map.put("lotteryId", lotteryId);
        sign(map);
    }
}
