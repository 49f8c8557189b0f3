/*
 * Holds the data for one in-app push snack as public mutable fields: texts, light and dark
 * colours, icons, a room id, a URL, button and display settings, and JSON strings for game-invite
 * and play-with variants. It is moved between Android components as a Parcel. writeToParcel writes
 * 28 values in a fixed order, and both the Parcel constructor (used by CREATOR) and readFromParcel
 * read them back in that same order, so all three lists must change together. An instance from the
 * no-argument constructor has null strings, zero ints, and imageStyle and pushType set to 1.
 */
package com.zalvotec.core.internalpush.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class PushSnackEvent implements Parcelable {

    /**
     * All fields are public, and only some have accessors. The getters and setters that exist wrap
     * a field with no checks, so null is stored and returned as given.
     */
    public String icon;
    public String iconDark;
    public String type;
    public String title;
    public String text;
    public String button;
    public String roomId;
    public String url;
    public String messageId;
    public String titleColor;
    public String textColor;

    public String titleColorDark;
    public String textColorDark;

    public String skinId;
    public int needOffline;
    // 推送的广播id 区别于messageId
    public String pushId;
    //背景图
    public String imageUrl;
    public int isDynamic;
    public int buttonPosition;
    /**
     * 显示时长
     */
    public int duration;
    public String buttonColor;
    public String buttonColorDark;

    public String backColor;
    public String backColorDark;

    /**
     * Starts at 1 only for instances made with the no-argument constructor. The Parcel constructor
     * overwrites it with the value that was written, so a parceled copy keeps the sender's value,
     * including 0.
     */
    public int imageStyle = 1;

    /**
     * Follows the same default rule as imageStyle: it stays 1 unless a parcel read or a direct
     * assignment replaces it.
     */
    public int pushType = 1;

    /**
     * Kept as an unparsed string. Nothing in this class parses it or playWithJson, so their format
     * is fixed only by the code that fills and reads them.
     */
    public String gameInvitePushJson;

    public String pf_pushId;
    public String pf_extra;
    public String playWithJson;
    public int clickOrigin;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public int getNeedOffline() {
        return needOffline;
    }

    public void setNeedOffline(int needOffline) {
        this.needOffline = needOffline;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getIconDark() {
        return iconDark;
    }

    public void setIconDark(String iconDark) {
        this.iconDark = iconDark;
    }

    public String getTitleColorDark() {
        return titleColorDark;
    }

    public void setTitleColorDark(String titleColorDark) {
        this.titleColorDark = titleColorDark;
    }

    public String getTextColorDark() {
        return textColorDark;
    }

    public void setTextColorDark(String textColorDark) {
        this.textColorDark = textColorDark;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getIsDynamic() {
        return isDynamic;
    }

    public void setIsDynamic(int isDynamic) {
        this.isDynamic = isDynamic;
    }

    public int getButtonPosition() {
        return buttonPosition;
    }

    public void setButtonPosition(int buttonPosition) {
        this.buttonPosition = buttonPosition;
    }

    /**
     * Leaves every field at its declared default. Callers fill fields afterwards through direct
     * assignment or the setters.
     */
    public PushSnackEvent() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor, which is the only
        // special content this flag would mark.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: a Parcel stores values without names, so readers
        // take each value by position alone. Adding, dropping or reordering a write without the
        // same change in readFromParcel and the Parcel constructor shifts every later value, for
        // example so that a string is read where an int was written.
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.button);
        dest.writeString(this.roomId);
        dest.writeString(this.url);
        dest.writeString(this.titleColor);
        dest.writeString(this.textColor);
        dest.writeString(this.icon);
        dest.writeInt(this.needOffline);
        dest.writeString(this.pushId);
        dest.writeString(this.messageId);
        dest.writeString(this.skinId);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.isDynamic);
        dest.writeInt(this.buttonPosition);
        dest.writeInt(this.duration);
        dest.writeString(this.buttonColor);
        dest.writeString(this.buttonColorDark);
        dest.writeString(this.backColor);
        dest.writeString(this.backColorDark);
        dest.writeInt(this.imageStyle);
        dest.writeInt(this.pushType);
        dest.writeString(this.gameInvitePushJson);
        dest.writeString(this.pf_pushId);
        dest.writeString(this.pf_extra);
        dest.writeString(this.playWithJson);
        // clickOrigin is the last value written. A new field appended after it must also be read
        // last in both readers.
        dest.writeInt(this.clickOrigin);
    }

    /**
     * Refills an existing instance in writeToParcel's order, overwriting every parceled field,
     * including the defaults of imageStyle and pushType. Fields that are not in the parcel keep
     * their current values.
     */
    public void readFromParcel(Parcel source) {
        this.type = source.readString();
        this.title = source.readString();
        this.text = source.readString();
        this.button = source.readString();
        this.roomId = source.readString();
        this.url = source.readString();
        this.titleColor = source.readString();
        this.textColor = source.readString();
        this.icon = source.readString();
        this.needOffline = source.readInt();
        this.pushId = source.readString();
        this.messageId = source.readString();
        this.skinId = source.readString();
        this.imageUrl = source.readString();
        this.isDynamic = source.readInt();
        this.buttonPosition = source.readInt();
        this.duration = source.readInt();
        this.buttonColor = source.readString();
        this.buttonColorDark = source.readString();
        this.backColor = source.readString();
        this.backColorDark = source.readString();
        this.imageStyle = source.readInt();
        this.pushType = source.readInt();
        this.gameInvitePushJson = source.readString();
        this.pf_pushId = source.readString();
        this.pf_extra = source.readString();
        this.playWithJson = source.readString();
        this.clickOrigin = source.readInt();
    }

    /**
     * Expects a parcel positioned at data written by writeToParcel. It repeats readFromParcel's
     * reads instead of calling it, so a change to either one must be copied to the other.
     */
    public PushSnackEvent(Parcel in) {
        this.type = in.readString();
        this.title = in.readString();
        this.text = in.readString();
        this.button = in.readString();
        this.roomId = in.readString();
        this.url = in.readString();
        this.titleColor = in.readString();
        this.textColor = in.readString();
        this.icon = in.readString();
        this.needOffline = in.readInt();
        this.pushId = in.readString();
        this.messageId = in.readString();
        this.skinId = in.readString();
        this.imageUrl = in.readString();
        this.isDynamic = in.readInt();
        this.buttonPosition = in.readInt();
        this.duration = in.readInt();
        this.buttonColor = in.readString();
        this.buttonColorDark = in.readString();
        this.backColor = in.readString();
        this.backColorDark = in.readString();
        this.imageStyle = in.readInt();
        this.pushType = in.readInt();
        this.gameInvitePushJson = in.readString();
        this.pf_pushId = in.readString();
        this.pf_extra = in.readString();
        this.playWithJson = in.readString();
        this.clickOrigin = in.readInt();
    }

    /**
     * The Parcelable contract requires this static field: the platform finds it by name to rebuild
     * instances from a Parcel. newArray returns a typed array of the requested size with all
     * entries null.
     */
    public static final Creator<PushSnackEvent> CREATOR = new Creator<PushSnackEvent>() {
        @Override
        public PushSnackEvent createFromParcel(Parcel source) {
            return new PushSnackEvent(source);
        }

        @Override
        public PushSnackEvent[] newArray(int size) {
            return new PushSnackEvent[size];
        }
    };
}
