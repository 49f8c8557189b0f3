/*
 * Serializable holder of PK score data: two PkScore lists of the same type, a string-keyed map of
 * TeamScore totals, red-versus-blue PersonalScoreItem pairs, type codes and a uid list. Its nested
 * classes share names with those in PkVoteBean but are distinct types, so values cannot be passed
 * between the two without copying.
 */
package com.zalvotec.who.voiceroom.bean;

import com.zalvotec.common.psm.user.bean.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class PkEndBean implements Serializable {
    /**
     * playType(玩法)
     * pkEndLeftTime(跳回主屏剩余时间)
     */

    public long pkId;
    public ArrayList<PkScore> pkScore;
    public ArrayList<PkScore> pkScoreNew;
    public HashMap<String, TeamScore> pkTeamScore;
    public ArrayList<PersonalScoreItem> personalScoreItems;
    public int playType;
    public int pkType;
    public int pkEndLeftTime;
    public ArrayList<String> pkUids;

    /**
     * True only when playType is 1; the default 0 and every other value give false.
     */
    public boolean isVideo() {
        return playType == 1;
    }

    public static class TeamScore implements Serializable {
        public int totalScore;
        public ArrayList<PersonalScore> personalScore;
    }

    public static class PersonalScore implements Serializable {
        public String uid;
        public int score;
        public UserInfo userInfo;
        public long updateTime;
    }

    public static class PkScore implements Serializable {
        public String uid;
        public int score;
        public UserInfo userInfo;
        public long updateTime;
        /**
         * Extra field that PkVoteBean.PkScore does not have.
         */
        public int myContributeScore;
        public String rankIcon;
    }

    /**
     * Update times here are int, while PersonalScore and PkScore use long.
     */
    public static class PersonalScoreItem implements Serializable {

        public String uidRed;
        public int scoreRed;
        public String uidBlue;
        public int scoreBlue;
        public int updateTimeRed;
        public int updateTimeBlue;
        public UserInfo userInfoRed;
        public UserInfo userInfoBlue;
    }
}
