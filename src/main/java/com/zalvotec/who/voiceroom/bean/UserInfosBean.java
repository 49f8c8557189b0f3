/*
 * Holds several users' UserInfo in a HashMap keyed by String.
 */
package com.zalvotec.who.voiceroom.bean;

import com.zalvotec.common.psm.user.bean.UserInfo;

import java.util.HashMap;

public class UserInfosBean {
    public HashMap<String, UserInfo> userInfos;
}
