/*
 * Describes the WeChat user-info request. It is sent with the openid and access token saved after
 * the token exchange, and both are required params.
 */
package com.zalvotec.who.weixin;

import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.zalvotec.protocol.network.api.SpyRequest;

@RestMethodUrl("http://api.weixin.qq.com/sns/userinfo")
@UseHttps
public class GetWXUserInfoRequest  extends SpyRequest<GetWXUserInfoResponse> {

    @RequiredParam("access_token")
    public String accessToken;

    @RequiredParam("openid")
    public String openId;
}
