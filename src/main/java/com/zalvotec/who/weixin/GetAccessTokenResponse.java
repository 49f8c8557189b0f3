/*
 * Holds the JSON fields returned by the access-token exchange. WeixinAuthManager drops a response
 * that lacks accessToken or openId and otherwise stores the token, expiry, openId and refresh
 * token.
 */
package com.zalvotec.who.weixin;

import com.michael.corelib.internet.core.ResponseBase;
import com.michael.corelib.internet.core.json.JsonProperty;

public class GetAccessTokenResponse extends ResponseBase {
    @JsonProperty("access_token")
    public String accessToken;

    @JsonProperty("expires_in")
    public int expiresIn;

    @JsonProperty("refresh_token")
    public String refreshToken;

    @JsonProperty("openid")
    public String openId;

    @JsonProperty("scope")
    public String scope;

    @JsonProperty("errcode")
    public int errcode;

    @JsonProperty("errmsg")
    public String errmsg;
}
