/*
 * Posts a payment verification call with a ticket, a coin amount and a trade number, all as
 * URL-encoded strings. The constructor copies each value into a map keyed by the RequiredParam
 * names and hands it to the inherited sign. Two keys (addcoin, out_trade_no) differ from their
 * field names, so all three keys must be kept in step with the annotations.
 */
package com.zalvotec.protocol.network.api;

import com.beldavia.request.EncryptRequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;
import java.util.Map;

@RestMethodUrl("/api/pay/verifyAliPay")
@HttpMethod("POST")
@UrlEncodedParam(true)
public class CoinPayRequest extends EncryptRequestBase<String> {

    @RequiredParam("ticket")
    private String ticket;

    @RequiredParam("addcoin")
    private String addCoin;

    @RequiredParam("out_trade_no")
    private String outTradeNo;

    public CoinPayRequest(String ticket, String addCoin, String outTradeNo) {
        this.ticket = ticket;
        this.addCoin = addCoin;
        this.outTradeNo = outTradeNo;
        Map<String, String> map = new HashMap<>();
        map.put("ticket", this.ticket);
        map.put("addcoin", this.addCoin);
        map.put("out_trade_no", this.outTradeNo);
        sign(map);
    }
}
