/*
 * Serializable ranking list; each Rank carries a user's id, avatar, name, sex and an int value.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TopicCardRanks implements Serializable {
    public ArrayList<Rank> ranks;

    public static class Rank implements Serializable {
        public String uid;
        public String avatarUrl;
        public String userName;
        public int sex;
        public int value;
    }
}
