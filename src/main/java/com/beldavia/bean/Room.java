/*
 * Plain data model for room lists, with public fields named to match incoming keys. Gson's
 * SerializedName annotation lets a field take a key that differs from its Java name. The top level
 * holds three groups, own, follow and pub, and each is a Root with a description and its list of
 * RoomInfo entries. Each room can also carry a list of RoomSwitch key-value entries.
 */
package com.beldavia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Room {
    public static class RoomInfo {

        /**
         * Mapped to the key "switch", which is a reserved word in Java and so cannot be used as a
         * field name.
         */
        @SerializedName("switch")
        public List<RoomSwitch> switchList;
        public String room_id;
        /**
         * 女性人数
         */
        public String femaleCount;
        public String large_image;
        public String small_image;

        /**
         * Status, counts, times and flags in this class are kept as strings exactly as received.
         * They must be parsed before any numeric comparison or arithmetic.
         */
        public String status;
        public String allow_quick_join;
        /**
         * 玩法介绍
         */
        public String desc;
        public String puzzle_type_name;
        public String last_create_time;
        public String buy_time;

        public String id;
        public String host_name;
        public String password;
        public String password_enable;
        /**
         * 发送消息频率
         */
        public String sendMsgFrequence;
        /**
         * 房间功能开关
         */
        public String roomFuncSwitch;

        public String owner_id;

        public String punish_time_limit;
        public String background;
        public String isPrivate;
        public String maleCount;
        public String room_capacity;
        public String inCount;
        public String title;
        public String gameType;
        public String gameTypeId;
        public String puzzle_type;
        public String level;
        public String claim;
        public String bank_money;
        public String follower_count;
        public String host_head_small;
        public String due_date;
        /**
         * 是否被关注了
         */
        public boolean isFollower;
        /**
         * 是否是VIP
         */
        public boolean isVip;
    }

    /**
     * A single switch entry made of three strings, with no parsing of value.
     */
    public static class RoomSwitch {
        public String desc;
        public String key;
        public String value;
    }

    public static class Root {
        /**
         * 房间类型名称
         */
        public String desc;
        public List<RoomInfo> roomList;
    }

    /**
     * 我建的房间
     */
    public Root own;
    /**
     * 关注的房间
     */
    public Root follow;
    /**
     * 公开的房间
     */
    public Root pub;
}
