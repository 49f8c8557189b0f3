package com.zalvotec.who.user.bean;

import androidx.annotation.Keep;

/**
 * Unset ints stay 0, which the codes read as public and hidden from all VIPs.
 */
@Keep
public class LbsPrivacyBean {
    /*
    * 0 公开
    * 1 仅自己和关注可一可见
    * 2 隐藏
    * */
    public int privacyState;

    /*
    * 0 对所有vip隐藏
    * 1 对关注人开放
    * */
    public int feedState;
}
