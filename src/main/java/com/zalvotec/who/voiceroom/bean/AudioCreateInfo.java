/*
 * Holds the data for setting up a voice room: the room itself, recording settings and album, a
 * community topic, several tag lists, and many integer permission and feature switches. Every type
 * here is a plain Serializable holder with public fields, so a whole instance can travel through
 * Java serialization as one object graph, together with its nested objects and lists. Only
 * CreatRoomInfo changes the default behaviour: it writes its JsonElement payload as a JSON string
 * and parses it back on read.
 */
package com.zalvotec.who.voiceroom.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class AudioCreateInfo implements Serializable {
    public LiveRoom liveroom;
    public RecordConfig recordedConfig;
    public RecordAlbum recordAlbum;
    public CommunityTopic communityTopic;
    public int recentTagId;//首次创建房间记录的上次选择的游戏id  只在首次创建的时候 为后面客户端逻辑服务
    public int recentGangUpTagId;//组队玩创建房间记录的上次选择的游戏id  只在首次创建的时候 为后面客户端逻辑服务
    public int recentRecordTagId;//录音记录的上次选择的游戏id  只在首次创建的时候 为后面客户端逻辑服务
    /**
     * currenTagList, tagList, gangUpTagList and recordTagList are declared as ArrayList, which is
     * Serializable, so they serialize along with this object; none has an initializer, so each is
     * null until assigned.
     */
    public ArrayList<Tag> currenTagList;
    public ArrayList<Tag> tagList;
    public ArrayList<Tag> gangUpTagList;
    public ArrayList<Tag> recordTagList;
    public ArrayList<Integer> accessLiveVideoSidList;
    public int isRecordWhite;   //是否录制白名单，1是，0否

    public String fansClubName; //粉丝团名称

    public String broadcastId;
    public int playStatus;
    public String topicCardProtocol;//话题房跳转说明
    public String topicCardBubbleText;//话题房跳转说明文案
    public String greatNotifyJumpUrl;//话题房间 跳转地址
    public int liveRadio;//防刷比例
    public int showRoomsBeforeExitStatus;//退出房间时是否显示推荐房间列表的开关（1是 0否）
    public int isTopicCardRoom;//默认0 1表示是话题卡片房间

    //直播新增字段
    public ArrayList<String> liveVideoUidList;   //视频号白名单列表
    public String defaultBackgroundLarge;//默认背景图

    public String recordShareText;//录音房分享文案
    public int recordShareFreq;//录音房分享阈值
    //公会等级页面链接
    public String anchorLevelPageUrl;
    //默认开语音卡片的人员权限：3-所有人，2-管理员及以上，1-房主,0-不显示  默认设置为3
    public int addTopicCardOnMicPermission;
    //默认开语音卡片后管理员权限：3-所有人，2-管理员及以上，1-房主 ，0-不显示  默认设置为3
    public int addTopicCardAdminPermission;
    //默认换语音卡片后管理员权限：3-所有人，2-管理员及以上，1-房主 ，0-不显示  默认设置为3
    public int cutTopicCardAdminPermission;
    //默认关语音卡片后管理员权限-取消卡片聚焦：3-所有人，2-管理员及以上，1-房主 ，0-不显示  默认设置为3
    public int closeTopicCardAdminPermission;
    //语音卡片文案
    public String floatWindowText;

    //管理员拉黑用户权限：3-所有人，2-管理员及以上，1-房主 ，0-不显示  默认设置为3
    public int adminBlacklistPermission;
    //高音质权限：3-所有人，2-管理员及以上，1-房主 ，0-不显示  默认设置为3
    public int highQualityPermission;
    //粉丝团功能权限：3-所有人，2-管理员及以上，1-房主 ，0-不显示  默认设置为3
    public int fansClubPermission;
    //直播间水印：3-开启水印，2-关闭水印 ，0-不显示  默认设置为3
    public int videoWatermark;
    //粉丝看播任务不达标显示条件设置：1.进入界面时未达标显示；2.不显示
    public int watchTimeTaskConditon;

    /**
     * Describes one room: identity, tag and type, cover images, time stamps, password state and
     * background. pwd, password and passwordEnable are three separate fields, and nothing here
     * keeps them in step, so code that changes one must set the others itself.
     */
    public static class LiveRoom implements Serializable {
        public int followerCount;   //关注人数
        public int pushFollower;    //关注通知, 1正常推荐，2手动发起，3关闭推送
        public int pushFriend;      //朋友开播通知,1关闭，2开启，默认2

        public String roomUid;  //直播间UID, 只有立即开播用
        public int subTypeId;   //子类型ID
        public int tagId;
        public String tagName;
        public long createTime; //房间创建时间
        public int gameTypeId;
        public String coverImageSmall;  //封面
        public String roomId;
        public int roomType; //房间类型, 1普通房，2活动房
        public String recordId; //直播录制记录ID。如果用户同意录音
        public int liveType;
        public int state;
        public String ext;
        public long endTime;    //关闭直播间的时间(秒)
        public int accessState; //直播间权限
        public long startTime;  //点击开启直播间的开始时间(秒)
        public int partyId; //语音厅id
        public String partyName;    //语音厅名称
        public String coverImageLarge;  //大封面图
        public String title; //封面标题
        public String background;
        public BackgroundNew backgroundNew;
        public String pwd;
        public String password;
        public String subject;      //直播间主题
        public int passwordEnable;  //是否有密码，0表示没有
        public int tspStatus;       //直播间tsp状态,0普通，1无tsp
        public AnchorCertInfo anchorCertInfo;

        /**
         * id, text, backImg and the two time stamps are private behind getters and setters, while
         * the three colour strings are public fields; both kinds are part of the serialized state.
         */
        public static class AnchorCertInfo implements Serializable {
            private int id;         // id
            private String text;    // 文本
            private String backImg; //主播证明的图片
            public String backColor;        // 背景平面色值，優先取背景渐变色
            public String backGradientColor;// 背景渐变色值
            public String textColor;        // 文字色值
            private long createTime;
            private long updateTime;

            public void setId(int id) {
                this.id = id;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setBackImg(String backImg) {
                this.backImg = backImg;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public int getId() {
                return id;
            }

            public String getText() {
                return text;
            }

            public String getBackImg() {
                return backImg;
            }

            public long getCreateTime() {
                return createTime;
            }

            public long getUpdateTime() {
                return updateTime;
            }
        }

        /**
         * Declared without static, so it is an inner class: creating one needs an enclosing
         * LiveRoom instance, and each BackgroundNew keeps a reference to that LiveRoom.
         */
        public class BackgroundNew implements Serializable{
            public String micFlag;
            public HashMap<String,String> positionAvatarBox;
            public String imageLarge;
            public String isShade;
            public String imgType;
            public int specialFlag;
        }
    }

    /**
     * id starts at 0, so a Tag built without an id reads as 0; isSelected is an ordinary field and
     * is serialized with the rest.
     */
    public static class Tag implements Serializable {
        public long createTime;
        public int id = 0;
        public String name;
        public String tagUrl;
        public ShareFeedConfig shareFeedConfig;

        public boolean isSelected;
    }

    /**
     * tipOption and feedScope have no initializer, so they stay null when no value is assigned.
     */
    public static class ShareFeedConfig implements Serializable {
        //录音分享配置
        public ArrayList<String> tipOption;
        public String defaultTip;
        public int feedContentLength;
        public ArrayList<Integer> feedScope;

    }

    //录音房间标签分享到广场
    public static class ShareFeedUserData implements Serializable {
        public boolean isShareFeed;
        public int shareFeedScopeId;
        public String shareFeedContent;
    }

    public static class CommunityTopic implements Serializable{
        public int id;
        public String name;
        public String jumpUrl;
        public String tagName;
    }
    public static class RecordConfig implements Serializable {
        public int maxUploadCount;
        public int duration;
        public int maxPlayCount;
    }

    public static class RecordAlbum implements Serializable {
        public String totalPlayNum;
        public String albumName;
        public String albumJumpUrl;
        public String lastUpdateRecordCover;

    }

    /**
     * Carries a room id, a gameType that defaults to 2000 when not assigned, and a free-form
     * JsonElement ext.
     */
    public static class CreatRoomInfo implements Serializable {
        public String roomId;
        public int gameType = 2000;
        /**
         * Gson's JsonElement is not Serializable, so ext is left out of serialPersistentFields and
         * is handled by hand in writeObject and readObject.
         */
        public JsonElement ext;     //{passwd:'abc'}

        /**
         * Lists the only fields that defaultWriteObject and defaultReadObject handle; a field
         * added to the class is not serialized unless it is listed here or written by hand.
         */
        private static final ObjectStreamField[] serialPersistentFields = {
                new ObjectStreamField("roomId", String.class),
                new ObjectStreamField("gameType", int.class)
        };

        /**
         * Writes the two listed fields first, then ext as its JSON text or as null, and readObject
         * must read them in that same order. Example: an ext holding passwd "abc" is written as
         * the string {"passwd":"abc"}.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(ext == null ? null : ext.toString());
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            // The cast matches the String or null written by writeObject. A null stays null, and
            // any other string is parsed back into a JsonElement, so the passwd example comes back
            // as an equal JSON object.
            String extJson = (String) in.readObject();
            ext = extJson == null ? null : new JsonParser().parse(extJson);
        }

    }
}
