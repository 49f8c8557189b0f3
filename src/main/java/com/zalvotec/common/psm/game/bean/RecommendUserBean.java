/*
 * Data holder for a list of recommended users, each with identity, display, room and current-game
 * fields plus a list of head dress items. Both classes implement Serializable so the whole list
 * can go through Java serialization.
 */
package com.zalvotec.common.psm.game.bean;

import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecommendUserBean implements Serializable {

    public ArrayList<RecommendUser> list;

    public static class RecommendUser implements Serializable{
        public String iconImage;
        public String uid;
        public int   recommendType;
        public String gameSubType;
        public String gameType;
        public String desc;
        public String username;
        public String gender;
        public String roomId;
        public List<HeadDressBean> headDressList;
        public int isPlay;
        public int isFriend;
        public String nowPlayGame;

    }
}
