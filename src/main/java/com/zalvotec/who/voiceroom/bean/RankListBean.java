/*
 * Holds a room id and a list of rank entries whose scores are strings.
 */
package com.zalvotec.who.voiceroom.bean;

import android.text.TextUtils;

import com.zalvotec.common.psm.user.bean.UserInfo;

import java.util.ArrayList;

public class RankListBean {
    public String roomId;
    public ArrayList<RankBean> rankingList;

    public static class RankBean {
        public String uid;
        public String score;
        public String avatarUrl;
        public int type;
        public UserInfo userInfo;

        /**
         * True for null, "" or "0". Any other text, such as "00" or "0.0", counts as having a
         * score because the check is an exact string match.
         */
        public boolean isNoScore() {
            return TextUtils.isEmpty(score) || TextUtils.equals("0", score);
        }
    }
}
