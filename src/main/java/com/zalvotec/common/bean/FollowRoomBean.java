/*
 * Carries one followed room's identity, game labels, status, friend flag and display styling, and
 * travels between components as a Parcel or through Java or Gson serialization. Two helpers read
 * the integer type code. canFollow accepts codes 1, 3 and 5. needAddFriend applies only to codes 2
 * and 4, and then asks whether isFriend is anything other than 1. The Parcel constructor must read
 * the nineteen fields in exactly the order writeToParcel writes them.
 */
package com.zalvotec.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class FollowRoomBean implements Parcelable, Serializable {
    private String uid;
    private String gameType;
    private String subType;
    private String gameName;
    private String subName;
    private String roomId;
    private String roomName;
    private String status;
    private String opt;
    private int type;
    private int isFriend;
    private String button;
    private int showFollowRoomInfo;
    /**
     * Gson binds the JSON key in the annotation, not the field name, so renaming this field leaves
     * the wire format unchanged; the same holds for the five annotated fields below.
     */
    @SerializedName("profileFollowRoomIcon")
    private String icon;
    @SerializedName("profileFollowRoomDynamicIcon")
    private String dynamicIcon;
    @SerializedName("followRoomBgColor")
    private String bgColor;
    @SerializedName("followRoomTextColor")
    private String textColor;
    @SerializedName("followRoomText")
    private String text;
    @SerializedName("followRoomSideText")
    private String sideText;

    /**
     * Returns true only for type codes 1, 3 and 5. For example, type 3 gives true, while type 2 or
     * the unset default 0 gives false.
     */
    public boolean canFollow() {
        return type == 1 || type == 3 || type == 5;
    }

    /**
     * Codes 2 and 4 need a friend unless isFriend is exactly 1. Type 2 with isFriend 0 gives true,
     * type 4 with isFriend 1 gives false, and type 1 gives false whatever isFriend holds.
     */
    public boolean needAddFriend() {
        if (type == 2 || type == 4) {
            return isFriend != 1;
        }
        return false;
    }

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDynamicIcon() {
        return dynamicIcon;
    }

    public void setDynamicIcon(String dynamicIcon) {
        this.dynamicIcon = dynamicIcon;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSideText() {
        return sideText;
    }

    public void setSideText(String sideText) {
        this.sideText = sideText;
    }

    public int getShowFollowRoomInfo() {
        return showFollowRoomInfo;
    }

    public void setShowFollowRoomInfo(int showFollowRoomInfo) {
        this.showFollowRoomInfo = showFollowRoomInfo;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    /**
     * The no-argument constructor leaves the strings null and the ints 0, which Gson and Java
     * deserialization rely on when they fill the fields.
     */
    public FollowRoomBean() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flag mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the Parcel layout: nine strings, type, isFriend, button,
        // showFollowRoomInfo, then six styling strings. A field added here must be read at the
        // same position in the Parcel constructor, or every later value shifts.
        dest.writeString(this.uid);
        dest.writeString(this.gameType);
        dest.writeString(this.subType);
        dest.writeString(this.gameName);
        dest.writeString(this.subName);
        dest.writeString(this.roomId);
        dest.writeString(this.roomName);
        dest.writeString(this.status);
        dest.writeString(this.opt);
        dest.writeInt(this.type);
        dest.writeInt(this.isFriend);
        dest.writeString(this.button);
        dest.writeInt(this.showFollowRoomInfo);
        dest.writeString(this.icon);
        dest.writeString(this.dynamicIcon);
        dest.writeString(this.bgColor);
        dest.writeString(this.textColor);
        dest.writeString(this.text);
        dest.writeString(this.sideText);
    }

    /**
     * Reads the fields back in the same sequence writeToParcel used. Strings written as null come
     * back as null.
     */
    public FollowRoomBean(Parcel in) {
        this.uid = in.readString();
        this.gameType = in.readString();
        this.subType = in.readString();
        this.gameName = in.readString();
        this.subName = in.readString();
        this.roomId = in.readString();
        this.roomName = in.readString();
        this.status = in.readString();
        this.opt = in.readString();
        this.type = in.readInt();
        this.isFriend = in.readInt();
        this.button = in.readString();
        this.showFollowRoomInfo = in.readInt();
        this.icon = in.readString();
        this.dynamicIcon = in.readString();
        this.bgColor = in.readString();
        this.textColor = in.readString();
        this.text = in.readString();
        this.sideText = in.readString();
    }

    /**
     * Required by the Parcelable contract, so the platform can rebuild single instances and typed
     * arrays from a Parcel.
     */
    public static final Creator<FollowRoomBean> CREATOR = new Creator<FollowRoomBean>() {
        @Override
        public FollowRoomBean createFromParcel(Parcel source) {
            return new FollowRoomBean(source);
        }

        @Override
        public FollowRoomBean[] newArray(int size) {
            return new FollowRoomBean[size];
        }
    };
}
