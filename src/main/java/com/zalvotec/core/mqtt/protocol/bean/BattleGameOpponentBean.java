/*
 * Serializable description of a battle-game match. It holds match-level data (type, chId, sid,
 * teamId, tip texts, gameType, isTimeOut, bizSign), plus an Opponent and a Teammate profile, day
 * and night image URLs, and an Ext with a subType. Opponent and Teammate carry the same profile
 * fields, each with a list of recently played games, except that only Opponent has
 * ladderLevelNameDetail and ladderScore. Every field is public and mutable and there is no logic,
 * so any holder of an instance can change it.
 */
package com.zalvotec.core.mqtt.protocol.bean;

import java.io.Serializable;
import java.util.List;

public class BattleGameOpponentBean implements Serializable {
    public int type;
    public long chId;
    public String sid;
    public String teamId;
    public String tipMsg;
    public String distanceMsg;
    public String addFriendTip;
    public String hiMsg;
    public String distanceTip;
    public int gameType;
    public boolean isTimeOut;
    public String bizSign;

    public Opponent opponent;
    public Teammate teammate;
    public PlayImageUrl playImageUrl;
    public Ext ext;

    public static class PlayImageUrl implements Serializable{
        public String day;
        public String night;
    }

    public static class Ext implements Serializable{
        public int subType;
    }

    public static class Opponent implements Serializable{
        public String uid;
        /**
         * An int rather than a boolean; its values are not interpreted anywhere in this class.
         */
        public int isFriend;
        public int sex;
        public String flower;
        public int level;
        public String avatarUrl;
        public String name;
        public String location;
        public int gameLevel;
        public int state;
        public String ladderLevelNameDetail;
        public String ladderScore;
        public List<LatelyPlayGames> latelyPlayGames;
        /**
         * vip等级
         */
        public int vipLevel;
        public long money;
        public String iconImgLarge;
    }

    public static class Teammate implements Serializable{
        public String uid;
        public int isFriend;
        public int sex;
        public String flower;
        public int level;
        public String avatarUrl;
        public String name;
        public int state;
        /**
         * vip等级
         */
        public int vipLevel;
        public String location;
        public int gameLevel;
        public long money;
        public String iconImgLarge;
        public List<LatelyPlayGames> latelyPlayGames;
    }

    public static class LatelyPlayGames implements Serializable{
        /**
         * -1:
         * 5刀片
         * 2钻石
         */
        public int teamType;
        public String gameName;
        /**
         * A String here, unlike the int gameType on the enclosing bean, so the two cannot be
         * compared without conversion.
         */
        public String gameType;
        public String themeUrl;
        public long timeout;
        public String title;
    }
}
