/*
 * Serializable page of room-list data: a main list, optional follow and recommend lists of
 * RoomListBean, paging flags, and quick-entry and jump entries. Each RoomListBean is a header or
 * content row whose details sit in a nested ShowMap. Its showType and titleType ints decide how
 * the row is treated, and the footprint helpers both test and set those ints. ShowMap derives two
 * tracking strings, one from its shufTag names and one from liveType. Serializing the tree in one
 * pass requires every non-null field type, including UserInfo and HeadDressBean, to be
 * serializable.
 */
package com.zalvotec.who.voiceroom.bean;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveRoomListBean implements Serializable {
    public List<RoomListBean> list;
    public int hasMore;
    public int isAll;
    public int followRoomStatus;//只关注房间状态
    public List<RoomListBean> followList;
    public List<RoomListBean> recommendList;
    public int recommendHasMore;
    public List<RoomListSooFunFastBean> fastList;
    public List<RoomListSooFunJumpBean> jumps;

    /**
     * True only when followList is non-null and holds at least one item, so callers handle both
     * the null and the empty case with one test; a list holding only null elements still counts as
     * non-empty.
     */
    public boolean hasFollowList() {
        return followList != null && !followList.isEmpty();
    }

    /**
     * Same null-and-empty check as hasFollowList, applied to recommendList.
     */
    public boolean hasRecommendList() {
        return recommendList != null && !recommendList.isEmpty();
    }

    /**
     * One row of a room list. showType and titleType choose the kind of row, and each footprint
     * setter below writes the exact values its matching check reads.
     */
    public static class RoomListBean implements Serializable {

        public String name;
        public int searchType;//1直接搜索， 2搜索补全
        public String searchWord;

        public String title;
        public int tagType;
        public int titleType;//二级分类title样式 1表示 首页“猜你喜欢”和“通俗板块”标题
        public String roomEntrance;//test5-a-屏闭
        public int followRoomStatus;//0-未关注 1-已经关注 2-关注房间开播
        public int showType;//99：标题名，100：足迹的标题, 101:脚印类型， 102: 底部加载更多

        /**
         * These constants equal the literals used by isFootPrint (101) and isFootPrintBottom
         * (102), but those methods and the setters use the literals directly, so changing a
         * constant here does not change them.
         */
        public static final int TYPE_FOOT_PRINT = 101;
        public static final int TYPE_FOOT_PRINT_BOTTOM = 102;
        public static class ShowMap implements Serializable {

            public int duration;
            public String nickName;
            public String title;
            public String coverImage;
            public String tabColor;
            public String buttonName;
            public String decorateImg;
            public int decorateImgType;
            public int decorateButtonImgType;
            public String decorateButtonImg;
            public String createRoomButtonImg;
            public String recommendType;//直播流推荐标识
            public int infoType;//标识信息 1
            public String clientDetail; // webp数据
            public int bannerType;
            public String bgColor;
            public String iconImg;
            public int liveType;//直播间类型 2：语音房
            public String gender;
            public String roomUid;//房间ID
            public String roomId;//属于房间内容
            public int isFollow;// 1 关注状态 ；
            public int userCount;
            public String searchImg;
            public String jumpUrl;
            public int passwordEnable;//默认是否加密
            public int topBgImgType;
            public String topBgImg;//头部背景图
            public String broadcastId;
            public String lowerRightTagIcon;

            public List<Tails> tails;
            public List<Rank> ranks;
            public List<Banner> banners;
            public List<ShufTag> shufTag;
            public ArrayList<ShufDesc> shufDesc;
            public GameDetail gameDetail;
            public PartyDetail partyDetail;
            public List<Users> users;
            public int state;// 游戏音频游戏类型 1-正在游戏 2-结束游戏 3-游戏公屏玩法

            // x房开黑(1.2.3)
            public int partyId;

            /**
             * Joins each shufTag tagName with commas and no trailing comma, and returns an empty
             * string when shufTag is null or empty. For tags A, B, C a comma follows indices 0 and
             * 1 only, giving "A,B,C". StringBuilder writes a null tagName as the text null.
             */
            public String getTraceLabel() {
                StringBuilder sb = new StringBuilder();
                if (hasShufTag()) {
                    for (int i = 0; i < shufTag.size(); i++) {
                        sb.append(shufTag.get(i).tagName);
                        if (i != shufTag.size() - 1) {
                            sb.append(",");
                        }
                    }
                }
                return sb.toString();
            }
            /**
             * Maps liveType to a fixed tracking string: 0 to zhibo, 1 to lubo, 2 to party and 3 to
             * shipin. Any other value gives an empty string, never null, so the result can be
             * appended without a check.
             */
            public String getTraceVoiceType() {
                switch (liveType) {
                    case 0://语音房
                        return "zhibo";
                    case 1://语音伴侣
                        return "lubo";
                    case 2://派对直播
                        return "party";
                    case 3://视频
                        return "shipin";
                    default:
                        return "";
                }
            }

            public boolean hasShufTag() {
                return shufTag != null && !shufTag.isEmpty();
            }

            public static class Rank implements Serializable {
                public String bannerId;
                public String backImg;
                public List<UserInfo> userInfo;
                public String backShadeColor;
                public String tagBackColor;
                public String jumpUrl;

            }
            public static class Tails implements Serializable {
                public String desc;
                public String iconImg;
                public String tagImg;
                public String tagImgSpecial;

            }
            public static class Users implements Serializable {
                public String iconImg;
            }

            public static class Banner implements Serializable {

                public String imgUrl;
                public String bannerId;
                public String backImg;
                public String jumpUrl;
                public ExtraInfo extraInfo;
                public int imgType;
            }

            public static class ShufTag implements Serializable {

                public String tagLeftImg;
                public String tagName;
                public String tagColor;
                public String tagBgImg;
                public String backShadeColor;
                public String tagBackColor;
                public int type;
            }

            public static class ShufDesc implements Serializable {
                public String text;
                public String frontColor;
            }

            public static class ExtraInfo implements Serializable {

                public String titleImg;
                public String backColor;
                public List<RankUserInfo> userInfo;
                public String backShadeColor;
            }

            public static class RankUserInfo implements Serializable {
                public String scoreContent;
                public String iconImg;
                public String uid;
                public String nickName;
                public List<HeadDressBean> headDressList;
                public int memberLevel;
            }

            public static class GameDetail implements Serializable {
                public String gameType;
                public int maxNumber;
                public String gameIcon;
                public String tagUrl;
                public int currentNumber;
                public String gameModel;
                public String gameName;
                public String gameModelName;
                public GameBgColor bgGame;
                public String gameStatusName;//房间游戏玩法状态名称
                public int showGameUserCount;

                public static class GameBgColor implements Serializable {

                    public ArrayList<String> colors;
                    //胜/负背景图
                    public String handleImg;
                }
            }

        }

        public ShowMap showMap;
        public boolean isExposure = false;

        /**
         * Needs both ints, titleType 3 and showType 100; a row with showType 100 and any other
         * titleType fails this check.
         */
        public boolean isFootPrintTitle() {
            return titleType == 3 && showType == 100;
        }
        public boolean isFootPrint() {
            return showType == 101;
        }
        public boolean isFootPrintBottom() {
            return showType == 102;
        }
        /**
         * Sets both ints so isFootPrintTitle then returns true; setting showType alone would leave
         * the check false unless titleType was already 3.
         */
        public void setFootPrintTitle() {
            titleType = 3;
            showType = 100;
        }
        /**
         * Changes only showType, so a row set up as a footprint title stops passing
         * isFootPrintTitle, while titleType keeps its old value.
         */
        public void setFootPrintType() {
            showType = 101;
        }
        /**
         * Only showType changes, to 102, so isFootPrintBottom becomes true and isFootPrint becomes
         * false.
         */
        public void setFootPrintBottomType() {
            showType = 102;
        }

        public boolean showEmpty=false;//单独处理下

    }
    public static class RoomListSooFunFastBean implements Serializable{

        public String name;
        public int sort;//排序
        public int type;
        public String longIcon;
        public String jumpUrl;
    }

    /**
     * Unlike the other nested types, its fields are private with getters and no setters, so
     * outside code can read icon and url but cannot assign them.
     */
    public static class RoomListSooFunJumpBean implements Serializable {

        private String icon;
        private String url;

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }

    }
}
