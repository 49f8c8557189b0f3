/*
 * Holds recommended rooms, each a RoomShow that pairs a showType with an AudioRoomInfo of ids,
 * types and title.
 */
package com.zalvotec.who.voiceroom.bean;

import java.util.ArrayList;

public class AudioRoomRecommend {
    public ArrayList<RoomShow> list;

    public static class RoomShow {
        public int showType;
        public AudioRoomInfo showMap;

    }

    public static class AudioRoomInfo {
        public int subTypeId;
        public int gameTypeId;
        public String roomId;
        public String roomUid;
        public String title;

    }
}
