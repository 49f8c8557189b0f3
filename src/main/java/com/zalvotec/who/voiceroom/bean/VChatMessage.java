/*
 * Models a voice-room public chat message for Java serialization and Gson: sender details, styled
 * text segments, tails, image, chat bubble, display types and an optional wish-gift payload.
 * Top-level fields are private behind plain getters and setters, while most nested types expose
 * public fields. isFoldableMsg is the only derived logic; it combines showType with subType to
 * pick out foldable gift messages. WishGiftInfo is filled from the JSON key "extra", not from a
 * key matching its field name.
 */
package com.zalvotec.who.voiceroom.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable needs every nested field type to be serializable too; VChatFrame, VChatImage,
 * VChatTail, VChatText and WishGiftInfo all implement Serializable, and ArrayList already does.
 */
public class VChatMessage implements Serializable {

    /**
     * Only counts as foldable in isFoldableMsg when showType is also 5.
     */
    public static final int SUB_TYPE_FOLDABLE = 3;//公屏可收缩礼物消息

    private String uid;
    private String username;
    private String identityIcon;
    private String namingIcon;
    private String roomId;
    private String jumpUrl;// 点击跳转链接，空不可跳
    private ArrayList<VChatText> msgList;// 新版文字消息
    private ArrayList<VChatTail> tails;
    private VChatImage img; //图片消息
    private int memberLevel;
    private String memberIcon;
    private int msgType;// 1文字,2图片
    private int showType;
    private String usernameEffect;// username 字体颜色，用于魅力或中招显示
    private VChatFrame chatFrame;// 聊天气泡数据
    private int subType;
    private int bubbleStayTime; //気泡显示时长 ms 默认0为10s,-1为常驻
    /**
     * Gson maps the JSON key "extra" to this field, so renaming the field leaves parsing
     * unchanged, but editing the annotation value does not.
     */
    @SerializedName("extra")
    private WishGiftInfo wishGiftInfo;

    public int getBubbleStayTime() {
        return bubbleStayTime;
    }

    public VChatFrame getChatFrame() {
        return chatFrame;
    }

    public String getIdentityIcon() {
        return identityIcon;
    }

    public VChatImage getImg() {
        return img;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMemberIcon() {
        return memberIcon;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    /**
     * Returns the stored list itself, so a caller who edits it changes this message's segments.
     */
    public ArrayList<VChatText> getMsgList() {
        return msgList;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getNamingIcon() {
        return namingIcon;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getShowType() {
        return showType;
    }

    public ArrayList<VChatTail> getTails() {
        return tails;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getUsernameEffect() {
        return usernameEffect;
    }

    public WishGiftInfo getWishGiftInfo() {
        return wishGiftInfo;
    }


    // 是否是可折叠的礼物消息
    public boolean isFoldableMsg(){
        // True only when both checks hold: showType 5 with subType 3 gives true, while showType 5
        // with subType 0, or showType 1 with subType 3, gives false.
        return showType == 5 && subType == SUB_TYPE_FOLDABLE;
    }

    public void setBubbleStayTime(int bubbleStayTime) {
        this.bubbleStayTime = bubbleStayTime;
    }

    public void setChatFrame(VChatFrame chatFrame) {
        this.chatFrame = chatFrame;
    }

    public void setIdentityIcon(String identityIcon) {
        this.identityIcon = identityIcon;
    }

    public void setImg(VChatImage img) {
        this.img = img;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMemberIcon(String memberIcon) {
        this.memberIcon = memberIcon;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setMsgList(ArrayList<VChatText> msgList) {
        this.msgList = msgList;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setNamingIcon(String namingIcon) {
        this.namingIcon = namingIcon;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setTails(ArrayList<VChatTail> tails) {
        this.tails = tails;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUsernameEffect(String usernameEffect) {
        this.usernameEffect = usernameEffect;
    }

    public void setWishGiftInfo(WishGiftInfo wishGiftInfo) {
        this.wishGiftInfo = wishGiftInfo;
    }

    /**
     * 类名：VChatFrame
     * 描述：聊天气泡数据
     */
    public static class VChatFrame implements Serializable {
        public int bubbleId; //气泡id
        public String url;//气泡资源文件url

    }

    /**
     * Carries both a full and a small image URL plus int width and height, with public fields and
     * matching getters and setters.
     */
    public static class VChatImage implements Serializable {
        public int imgHeight;
        public String imgUrl;
        public int imgWidth;
        public String smallImgUrl;

        public int getImgHeight() {
            return imgHeight;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getImgWidth() {
            return imgWidth;
        }

        public String getSmallImgUrl() {
            return smallImgUrl;
        }

        public void setImgHeight(int imgHeight) {
            this.imgHeight = imgHeight;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setImgWidth(int imgWidth) {
            this.imgWidth = imgWidth;
        }

        public void setSmallImgUrl(String smallImgUrl) {
            this.smallImgUrl = smallImgUrl;
        }
    }

    /**
     * One tail item after the message; per its comments, icon, tag and desc may be empty, and an
     * empty desc is not shown.
     */
    public static class VChatTail implements Serializable {
        public String iconImg;//icon，可空
        public String tagImg;//tag，可空
        public String tagImgSpecial;//Tag图片特殊显示
        public float aspectRatio;//宽高比
        public String desc;// 描述，可多行，空不显示
    }

    /**
     * One styled segment of msgList; a text message is a sequence of these, each with its own
     * type, color and underline flag.
     */
    public static class VChatText implements Serializable {

        public int type;//0文字,1 at, 2 广播renminbi带单位,3 广播用户显示用户等级，礼物名称(可点击跳转),4 普通文字(可点击跳转)
        public String msg;// 文字内容
        public List<String> msgColors;
        public String msgColor;//颜色
        public int underline;//下划线,1有下线,0无下划线
        public float aspectRatio;//宽高比
    }

    /**
     * Fields are private with no constructor arguments; Gson fills them by reflection when parsing
     * "extra".
     */
    public static class WishGiftInfo implements Serializable{

        private int giftId;
        private String giftName;
        private int giftPrice;
        private String recvUid;

        public int getGiftId() {
            return giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public int getGiftPrice() {
            return giftPrice;
        }

        public String getRecvUid() {
            return recvUid;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setGiftPrice(int giftPrice) {
            this.giftPrice = giftPrice;
        }

        public void setRecvUid(String recvUid) {
            this.recvUid = recvUid;
        }
    }
}
