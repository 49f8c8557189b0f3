/*
 * Describes a page of album entries, each wrapping its data with a display type and a playing
 * flag, plus a total count.
 */
package com.zalvotec.who.voiceroom.bean;

import java.util.ArrayList;

public class AlbumShowmapBean {
    /**
     * Type codes are RECORD_TYPE 1, TITLE_TYPE 2, RECOMMAND_USER_TYPE 3 and EMPTY_TYPE -1; this
     * class itself never compares them.
     */
    public static final int RECORD_TYPE=1;
    public static final int TITLE_TYPE=2;
    public static final int RECOMMAND_USER_TYPE=3;
    public static final int EMPTY_TYPE=-1;
    public int categoryRecordTotalCount;
    public ArrayList<AlbumShowmap> list;
    public static class AlbumShowmap{
        public ShowmapData showMap;
        public int showType;
        public boolean isPlaying;
    }

    /**
     * Counts are ints, while duration and lastUpdateTime are held as strings.
     */
    public static class ShowmapData{
        public String albumJumpUrl; //专辑路由
        public String avatarUrl;
        public String briefIntroduction;
        public int commentNum;
        public String cover;
        public String duration;
        public int likeState;
        public int likeNum;
        public int playNum;
        public int secondaryClassificationId;
        public int followState;
        public int sex;
        public String title;
        public String uid;
        public String roomId;
        public String url;
        public String username;
        public int categoryId;
        public String name;
        public String lastUpdateTime;
        public String lastUpdateAlbumRecordName;
        public String commentJumpUrl;
        public int id;

    }


}
