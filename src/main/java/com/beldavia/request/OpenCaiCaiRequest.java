/*
 * Builds a signed POST that opens a lottery with a chosen option, sending lotteryId and optionId
 * as annotated fields and signing both through the map.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@UrlEncodedParam(true)
@HttpMethod("POST")
@RestMethodUrl("/api/lottery/open")
public class OpenCaiCaiRequest extends EncryptRequestBase<String> {
    @RequiredParam("lotteryId")
    private String lotteryId;
    @RequiredParam("optionId")
    private String optionId;

    public OpenCaiCaiRequest(String lotteryId, String optionId) {
        this.lotteryId = lotteryId;
        this.optionId = optionId;

        HashMap<String, String> map = new HashMap<>();
        map.put("lotteryId", this.lotteryId);
        map.put("optionId", this.optionId);
        // The two entries, together with the common parameters that sign adds, make up the signed
        // set.
        sign(map);
    }
}
