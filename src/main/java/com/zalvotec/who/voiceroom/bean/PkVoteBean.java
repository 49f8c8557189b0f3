/*
 * Serializable PK state: type codes, string-keyed team scores and uid lists, score lists and the
 * voted uids. isCharm and isVideo turn int codes into booleans, and getVotedUidList gives a
 * non-null view of votedUids.
 */
package com.zalvotec.who.voiceroom.bean;

import androidx.annotation.NonNull;

import com.zalvotec.common.psm.user.bean.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PkVoteBean implements Serializable {
    /**
     * 1: 人气 pk, 2: 贡献 pk
     */
    public int pkType;
    public int voted;
    public int playType;
    public int pkSortId;
    /**
     * ture 为支持中
     */
    public int pkExist;
    public int pkEndLeftTime;
    public long pkId;
    /**
     * Maps to plain Integer totals, not to TeamScore objects as in PkEndBean. Unboxing get() for a
     * missing key throws NullPointerException.
     */
    public HashMap<String, Integer> pkTeamScore;
    public HashMap<String, ArrayList<String>> pkTeamUids;
    public ArrayList<PkScore> pkScore;
    public ArrayList<PkScore> pkScoreNew;
    public ArrayList<PersonalScoreItem> personalScoreItems;
    public ArrayList<String> votedUids;
    public ArrayList<String> pkUidsNew;

    /**
     * True only for pkType 2, the same value PkConfigBean names PK_TYPE_SELF; 1 and the default 0
     * give false.
     */
    public boolean isCharm() {
        return pkType == 2;
    }

    /**
     * True only when playType is 1.
     */
    public boolean isVideo() {
        return playType == 1;
    }

    /**
     * Returns the stored list itself when set, so changes made through it alter this bean. When
     * votedUids is null, it returns a new empty list on each call, and items added to that list
     * are not kept.
     */
    public @NonNull
    List<String> getVotedUidList() {
        return votedUids == null ? new ArrayList<>(0) : votedUids;
    }

    public static class PersonalScore implements Serializable {
        public String uid;
        public int score;
        public UserInfo userInfo;
        public long updateTime;
    }

    public static class TeamScore implements Serializable {
        public int totalScore;
        public ArrayList<PersonalScore> personalScore;
    }

    public static class PkScore implements Serializable {
        public String uid;
        public int score;
        public UserInfo userInfo;
        public long updateTime;
        public String rankIcon;
    }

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
