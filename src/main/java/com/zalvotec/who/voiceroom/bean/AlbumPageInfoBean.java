/*
 * Holds profile data and totals for an album page, together with its category list; all fields are
 * public and unchecked.
 */
package com.zalvotec.who.voiceroom.bean;

import java.util.ArrayList;

public class AlbumPageInfoBean {
    public String avatarUrl;
    public int totalPlayNum;
    public int totalLikeNum;
    public int totalCommentNum;
    public int followState;
    public int liveState;
    public String  roomJumpUrl;
    public String roomId;
    public int sex;
    public String username;
    public String uid;
    public ArrayList<AlbumCategory> albumCategoryList;

    /**
     * Each category is an integer id with a display name.
     */
    public static class AlbumCategory{
        public int id;
        public String categoryName;
    }
}
