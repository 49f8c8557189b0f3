/*
 * Response holder for the friends-now-playing list: friendList entries describe each friend's
 * game, room and jump targets, while offset and queryType sit beside the list, and naviConfig,
 * list and clubJump add title, followed-room and club data. The same ClubJump type is used at the
 * top level and inside each FriendList.
 */
package com.zalvotec.common.psm.game.bean;

import com.zalvotec.common.bean.FollowRoomBean;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.util.ArrayList;
import java.util.List;

public class UserFriendNowPlayGameBean {
    public final static int NORMAL_GAME=2;
    public final static int SAMALL_GAME=1;
    public  List<FriendList> friendList;
    public  int offset;
    public  int queryType;
    public NaviConfig naviConfig;
    public List<FollowRoomBean> list;
    public ClubJump clubJump;


    public static class NaviConfig{
        public String title;
        public String option;
    }

    public static class FriendList{

        public String iconImage;
        /**
         * Defaults to 1 when nothing overwrites it, which is the same value as SAMALL_GAME.
         */
        public int type=1;
        public String followGameJumpUrl;
        public String clubIcon;
        public String uid;
        public String jumpUrl;
        public String userName;
        public String gameType;
        public String gameSubType;
        public String gameName;
        public String roomId;
        public int playGameType;
        public int liveRooming;
        public String niceRoomId;
        public int isGroup;
        public boolean isAttention; //是否显示关注
        public String chatMsg;
        public List<HeadDressBean> headDressList;
        public ClubJump clubJump;

        /**
         * Nested recommended users, reusing RecommendUserBean.RecommendUser so each friend entry
         * can carry its own recommendation list.
         */
        public ArrayList<RecommendUserBean.RecommendUser> list;
    }

    /**
     * Jump target with a URL, an int URL kind and a description, exposed through plain getters and
     * setters.
     */
    public static class ClubJump {
        private String jumpUrl;
        private int jumpUrlType;
        private String jumpUrlDesc;

        public int getJumpUrlType() {
            return jumpUrlType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getJumpUrlDesc() {
            return jumpUrlDesc;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setJumpUrlDesc(String jumpUrlDesc) {
            this.jumpUrlDesc = jumpUrlDesc;
        }

        public void setJumpUrlType(int jumpUrlType) {
            this.jumpUrlType = jumpUrlType;
        }
    }
}
