/*
 * Holds one page of online users, with a hasMore flag for further pages.
 */
package com.zalvotec.who.voiceroom.bean;

import com.zalvotec.common.psm.user.bean.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class AudioOnlineList implements Serializable {
    public int hasMore;
    public ArrayList<UserInfo> userInfos;
}
