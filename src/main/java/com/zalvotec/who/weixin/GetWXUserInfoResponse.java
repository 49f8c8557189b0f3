/*
 * Holds the JSON profile returned for a WeChat user. WeixinAuthManager uses it only when errcode
 * is 0. It then saves the nickname with emoji replaced, falling back to unionId, along with the
 * headimgurl value held in avator and the unionId itself.
 */
package com.zalvotec.who.weixin;

import com.michael.corelib.internet.core.ResponseBase;
import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.List;

public class GetWXUserInfoResponse extends ResponseBase {
    @JsonProperty("openid")
    public String openId;

    @JsonProperty("nickname")
    public String nickName;

    @JsonProperty("sex")
    public int sex;

    @JsonProperty("province")
    public String province;

    @JsonProperty("city")
    public String city;

    @JsonProperty("country")
    public String country;

    @JsonProperty("headimgurl")
    public String avator;

    @JsonProperty("privilege")
    public List<String> privilege;

    @JsonProperty("unionid")
    public String unionId;

    @JsonProperty("errcode")
    public int errcode;

    @JsonProperty("errmsg")
    public String errmsg;
}
