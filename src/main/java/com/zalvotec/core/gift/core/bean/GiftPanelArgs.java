/*
 * Carries the settings used to open a gift panel: scene and skin type, room and channel
 * identifiers, page size, a canSendMoreUser count, an optional preselected tag and gift, and one
 * receiver or a list of receivers. It travels between components as a Parcelable. The constructor
 * that reads a Parcel must consume fields in exactly the order writeToParcel writes them. Static
 * helpers classify scene type codes, and getReceiverNameForSingle derives a display name from the
 * receiver fields.
 */
package com.zalvotec.core.gift.core.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class GiftPanelArgs implements Parcelable {

    /**
     * Flag values for sending to several receivers; no field in this class holds them.
     */
    public static final int SEND_MULTI_MODE_DISABLE=0;
    public static final int SEND_MULTI_MODE_ENABLE=1;
    public String selfUserName;
    public String selfUserIcon;

    private String gameType;
    private int sceneType;
    private int platform;//平台类型
    /**
     * Defaults to SKIN_TYPE_BLACK (0), which is what a default-constructed instance reports until
     * setSkinType is called.
     */
    private int skinType=SKIN_TYPE_BLACK;
    private long pkId;
    private int subType;
    private String roomId;
    private String roomUid;
    private boolean isNewEngine;
    private int giftPanelPageSize;
    private int canSendMoreUser;
    /**
     * A value of -1 means no tag or gift was requested. These defaults survive a Parcel round trip
     * because they are written and read as plain ints.
     */
    private int tagId=-1;
    private int giftId=-1;//用于从供其他模块调用礼物面板时，如果需要默认展示指定礼物

    /**
     * scene types
     */
    public static final int SCENE_TYPE_AUDIO_ROOM = 1;

    public static final int SCENE_TYPE_NATIVE_GAME = 2;

    public static final int SCENE_TYPE_COCOS_NATIVE_GAME = 3;

    /**
     * 网页
     */
    public static final int SCENE_TYPE_COCOS_WEB_GAME = 4;

    /**
     * 直播
     */
    public static final int SCENE_TYPE_LIVE_ROOM = 5;

    public static final int SCENE_TYPE_UNITY_GAME = 6;

    private long channelId;
    private int bizType;
    private GiftReceiverInfo giftReceiverInfo;
    private List<GiftReceiverInfo> multiReceiverList;

    private int liveType;

    private boolean isClickBottomIcon;  //点击礼物面板小的礼物icon

    /**
     * skin types
     */
    public static final int SKIN_TYPE_BLACK = 0;

    public static final int SKIN_TYPE_WHITE = 1;

    public GiftPanelArgs() {

    }

    /**
     * The field order here mirrors writeToParcel line by line. A new field must be added to both
     * methods at the same position, or every later value is read from the wrong offset.
     * giftReceiverInfo comes back through readParcelable, which also restores a written null.
     */
    public GiftPanelArgs(Parcel in) {
        isNewEngine = in.readByte() != 0;
        bizType = in.readInt();
        channelId = in.readLong();
        sceneType = in.readInt();
        skinType = in.readInt();
        pkId = in.readLong();
        gameType = in.readString();
        subType = in.readInt();
        roomId = in.readString();
        roomUid = in.readString();
        giftPanelPageSize = in.readInt();
        canSendMoreUser = in.readInt();
        giftReceiverInfo = in.readParcelable(GiftReceiverInfo.class.getClassLoader());
        multiReceiverList = in.createTypedArrayList(GiftReceiverInfo.CREATOR);
        isClickBottomIcon = in.readByte() != 0;
        tagId = in.readInt();
        giftId = in.readInt();
        liveType = in.readInt();

    }

    @Override
    public String toString() {
        return "GiftPanelArgs{" +
                "isNewEngine=" + isNewEngine +
                "bizType=" + bizType +
                ", channelId=" + channelId +
                ", gameType=" + gameType +
                ", sceneType=" + sceneType +
                ", skinType=" + skinType +
                ", pkId=" + pkId +
                ", subType=" + subType +
                ", roomId='" + roomId + '\'' +
                ", roomUid='" + roomUid + '\'' +
                ", giftPanelPageSize=" + giftPanelPageSize +
                ", canSendMoreUser=" + canSendMoreUser +
                ", giftReceiverInfo=" + giftReceiverInfo +
                ", multiReceiverList=" + multiReceiverList +
                ", tagId=" + tagId +
                ", giftId=" + giftId +
                '}';
    }

    /**
     * Matches only SCENE_TYPE_AUDIO_ROOM (1).
     */
    public static boolean isAudioRoomOnly(int sceneType) {
        return sceneType == SCENE_TYPE_AUDIO_ROOM;
    }

    /**
     * True for scene 1 or 5; for example, isAudioRoom(5) is true while isAudioRoomOnly(5) is
     * false.
     */
    public static boolean isAudioRoom(int sceneType) {
        return sceneType == SCENE_TYPE_AUDIO_ROOM || sceneType==SCENE_TYPE_LIVE_ROOM;
    }

    public int getBizType() {
        return bizType;
    }

    public int getCanSendMoreUser() {
        return canSendMoreUser;
    }

    public long getChannelId() {
        return channelId;
    }

    public String getGameType() {
        return gameType;
    }

    public int getGiftId() {
        return giftId;
    }

    public int getGiftPanelPageSize() {
        return giftPanelPageSize;
    }

    public GiftReceiverInfo getGiftReceiverInfo() {
        return giftReceiverInfo;
    }

    public int getLiveType() {
        return liveType;
    }

    public List<GiftReceiverInfo> getMultiReceiverList() {
        return multiReceiverList;
    }

    public long getPkId() {
        return pkId;
    }

    public int getPlatform() {
        return platform;
    }

    /**
     * Returns the single receiver's name only when the panel was not opened from the bottom icon
     * and the multi-receiver list holds at most one entry. Otherwise, or when giftReceiverInfo is
     * null, it returns an empty string. For example, a list of two receivers yields the empty
     * string even if giftReceiverInfo is set. A null, empty or one-entry list instead falls
     * through to getGiftReceiverInfo().getName(), which may itself be null.
     */
    public String getReceiverNameForSingle() {
        if (isClickBottomIcon || (getMultiReceiverList() != null && getMultiReceiverList().size() > 1)) {
            return "";
        } else if (getGiftReceiverInfo() != null) {
            return getGiftReceiverInfo().getName();
        } else {
            return "";
        }
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomUid() {
        return roomUid;
    }

    public int getSceneType() {
        return sceneType;
    }

    public int getSkinType() {
        return skinType;
    }

    public int getSubType() {
        return subType;
    }

    public int getTagId() {
        return tagId;
    }

    public boolean isClickBottomIcon() {
        return isClickBottomIcon;
    }

    public boolean isNewEngine() {
        return isNewEngine;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setCanSendMoreUser(int canSendMoreUser) {
        this.canSendMoreUser = canSendMoreUser;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public void setClickBottomIcon(boolean clickBottomIcon) {
        isClickBottomIcon = clickBottomIcon;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftPanelPageSize(int giftPanelPageSize) {
        this.giftPanelPageSize = giftPanelPageSize;
    }

    public void setGiftReceiverInfo(GiftReceiverInfo giftReceiverInfo) {
        this.giftReceiverInfo = giftReceiverInfo;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setMultiReceiverList(List<GiftReceiverInfo> multiReceiverList) {
        this.multiReceiverList = multiReceiverList;
    }

    public void setNewEngine(boolean newEngine) {
        isNewEngine = newEngine;
    }

    public void setPkId(long pkId) {
        this.pkId = pkId;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomUid(String roomUid) {
        this.roomUid = roomUid;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public void setSkinType(int skinType) {
        this.skinType = skinType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans travel as one byte, 1 or 0, and are decoded with != 0 on the reading side.
        dest.writeByte((byte) (isNewEngine ? 1 : 0));
        dest.writeInt(bizType);
        dest.writeLong(channelId);
        dest.writeInt(sceneType);
        dest.writeInt(skinType);
        dest.writeLong(pkId);
        dest.writeString(gameType);
        dest.writeInt(subType);
        dest.writeString(roomId);
        dest.writeString(roomUid);
        dest.writeInt(giftPanelPageSize);
        dest.writeInt(canSendMoreUser);
        dest.writeParcelable(giftReceiverInfo, flags);
        // writeTypedList stores only each element's own writeToParcel output, which is why the
        // reader needs GiftReceiverInfo.CREATOR rather than a class loader. A null list is
        // restored as null.
        dest.writeTypedList(multiReceiverList);
        dest.writeByte((byte) (isClickBottomIcon ? 1 : 0));
        dest.writeInt(tagId);
        dest.writeInt(giftId);
        dest.writeInt(liveType);

    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; it only
     * delegates to the Parcel constructor.
     */
    public static final Creator<GiftPanelArgs> CREATOR = new Creator<GiftPanelArgs>() {
        @Override
        public GiftPanelArgs createFromParcel(Parcel in) {
            return new GiftPanelArgs(in);
        }

        @Override
        public GiftPanelArgs[] newArray(int size) {
            return new GiftPanelArgs[size];
        }
    };
}
