package com.zalvotec.who.weixin;

/**
 * 微信相关配置
 */

public class WeiXinConfig {

    /**
     * 微信开放平台的应用id与密钥
     */
    public static final String appId="YOUR_WEIXIN_APP_ID";
    /**
     * Both values are placeholders and must be replaced before any WeChat call can succeed.
     */
    public static final String appSecret="YOUR_WEIXIN_APP_SECRET";

    /**
     * Prefix of the state sent with an auth request (the request adds the time).
     */
    public static final String AUTH_STATE = "who_wx_auth_";

}
