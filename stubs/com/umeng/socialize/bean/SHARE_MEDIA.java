// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA (Umeng share, not served here).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    GENERIC,
    SINA,
    QZONE,
    QQ,
    WEIXIN,
    WEIXIN_CIRCLE
}
