/*
 * Contribution list for a blind date, plus a show status. Each BlindDetail carries a user's name,
 * level, avatar, value as text, selection flag and head dress items, and both classes are
 * Serializable.
 */
package com.zalvotec.who.voiceroom.bean;

import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.io.Serializable;
import java.util.List;

public class BlindContributionBean implements Serializable {
    public int showStatus;
    public List<BlindDetail> list;

    public static class BlindDetail implements Serializable{
        public String uid;
        public String userName;
        public int memberLevel;
        public String value;
        public String avatarUrl;
        public int selectedFlg;
        public List<HeadDressBean> headDressList;
    }
}
