/*
 * Describes a tag page: a first-entry flag, the tag itself and a follow guide text. Tag holds the
 * tag's description, counts, follow state, jump strings, rankings, tabs and owner or management
 * info, each kept in its own nested type. Only Tab is a static nested class; the others are inner
 * classes. A new instance of one of them therefore needs an enclosing Tag, and Java-serializing
 * one also writes that enclosing Tag.
 */
package com.zalvotec.who.feed.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class TagInfo implements Serializable {

    /**
     * A String rather than a boolean or int, so checks on it must compare text.
     */
    public String isFirstEnterToday;
    public Tag tag;
    public String tagFollowGuideText;

    public static class Tag implements Serializable {
        public String desc;
        public String name;
        public int status;
        public String image;
        public int id;
        public List<RelevantTags> relevantTags;
        /**
         * 语音房信息
         */
        public TagVoiceRoomInfo tagVoiceRoomInfo;
        /**
         * 是否展示创建圈子弹窗
         */
        public int displayMark;
        public String jumpText;
        public String pushButtonText;
        /**
         * 统一跳转，H5视频广场页面
         */
        public String unifyJump;
        /**
         * 标签类名key
         */
        public String tagMaster;
        public int feedCount;
        /** 1 已关注 0 未关注 */
        public int isFollowed;
        /**
         * 标签跳转数据，目前只允许默认跳转，为空默认跳转话题页
         */
        public String defaultJumpUrl;
        /**
         * 统一跳转，appJump+神策埋点
         */
        public String descJumpSourceTrace;
        public String descJumpSourceTraceName;

        /**
         * Each Rank entry holds a uid, an int score, a gender string, a user name and an icon.
         */
        public List<Rank> devoteRankList;
        public String tagPreDesc;
        public String tagTypeDesc;
        /**
         * Uses the static Tab declared at the end of Tag, not TagTabListModel.Tab or
         * FusionFeedModel.Tab.
         */
        public List<Tab> tabList;

        public TagManageInfo tagManageInfo;
        public TagOwnerInfo tagOwnerInfo;
        public int followCount;
        /** 表示匿名发帖 1 */
        public int anonymousType;
        /** 后台逻辑自动处理 */
        public int showGroup;
        public TagOwnerJumpConfig tagOwnerJumpConfig;
        /**
         * 1 已关注 0 未关注
         */
        public int followFlag;


        public class TagVoiceRoomInfo implements Serializable {
            public String roomEntranceDesc;
            public String gameTypeId;
            public String roomUserIcon;
            public String tagDesc;
            public String recordPath;
            public String roomUserName;
            public String roomId;
            public String unifiedJump;
            public String title;
            public String albumEntranceTitle;
            public String roomUid;
            /**
             * The room's live state is the only int here; ids such as roomId and roomUid are
             * strings.
             */
            public int liveState;
            public String albumEntranceDesc;
            public String albumCover;
            public String albumUnifiedJump;
        }

        public class TagManageInfo implements Serializable{
            public int roleType;
        }

        public class RelevantTags implements Serializable {
            /**
             * 标签ID，用于跳转
             */
            @SerializedName("id")
            public String id;
            /**
             * 标签名
             */
            public String name;
            /**
             * 标签类型key
             */
            public String tagMark;
        }

        public class TagOwnerInfo implements Serializable{
            public String tagOwnerName;
            public String tagOwnerLogoJumpUrl;
            public String tagOwnerLogo;
            public String tagOwnerUid;
            public String tagOwnerIcon;
        }

        public class TagOwnerJumpConfig implements Serializable{
            public String devoteName;
            public String configUrl;
            public String configTitle;
            public String configDesc;
            public String devoteUrl;
        }

        /**
         * An inner class like its siblings, so every Rank built from code needs an enclosing Tag
         * instance.
         */
        public class Rank implements Serializable{
            public String uid;
            public int score;
            public String gender;
            public String userName;
            public String iconImg;
        }

        /**
         * The only static nested class in Tag, so a Tab can be created without a Tag. Its
         * extraParams values are untyped Objects, and Java serialization of a Tab needs each of
         * them to be serializable.
         */
        public static class Tab implements Serializable{
            public String tabName;
            public HashMap<String,Object> extraParams;
            public String apiURI;
            public int tabId;
        }
    }

}
