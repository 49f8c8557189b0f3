/*
 * Describes the request that exchanges a WeChat OAuth authorization code for an access token.
 * WeixinAuthManager fills the four public fields, and the request library sends them as required
 * params.
 */
package com.zalvotec.who.weixin;

import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.zalvotec.protocol.network.api.SpyRequest;

@RestMethodUrl("http://api.weixin.qq.com/sns/oauth2/access_token")
@UseHttps
public class GetAccessTokenRequest extends SpyRequest<GetAccessTokenResponse> {

    @RequiredParam("appid")
    public String appId;

    @RequiredParam("secret")
    public String appSecret;

    @RequiredParam("code")
    public String code;

    @RequiredParam("grant_type")
    public String grantType;

}
