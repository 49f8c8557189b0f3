/*
 * One list of blocked users, along with the current count and the allowed maximum.
 */
package com.zalvotec.who.voiceroom.bean;

import com.zalvotec.common.psm.user.bean.UserInfo;

import java.util.ArrayList;

public class BlackListBean {
    public int count;
    public int max;
    public ArrayList<UserInfo> list;
}
