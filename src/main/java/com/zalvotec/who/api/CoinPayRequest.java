/*
 * Sends the ticket, coin amount and order number to the pay verification endpoint as a URL-encoded
 * POST, and the reply is parsed into CoinPayResponse.
 */
package com.zalvotec.who.api;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

@HttpMethod("POST")
@RestMethodUrl("http://api.game-host.example/api/pay/verifyAliPay.php")
@UrlEncodedParam(true)
public class CoinPayRequest extends RequestBase<CoinPayResponse> {
    @RequiredParam("ticket")
    private String ticket;  // 用户登录后生成的票据
    @RequiredParam("addcoin")
    private String addcoin;
    @RequiredParam("out_trade_no")
    private String out_trade_no; // 产生的订单号

    /**
     * All three values come from the caller as strings; unlike AddFriendRequest, the ticket is not
     * read from SettingManager here.
     */
    public CoinPayRequest(String ticket,String addcoin,String out_trade_no) {
        this.ticket = ticket;
        this.addcoin=addcoin;
        this.out_trade_no = out_trade_no;
    }
}
