/*
 * Holds one chat message record, with sender and receiver ids, time, format, state, direction,
 * chat type, session ids, user display data, message type, summary, body text, two byte counts,
 * several boolean and int flags and a nested MsgParcelBody, and passes it between components as a
 * Parcelable. The Parcel constructor and writeToParcel form a pair that must list fields in the
 * same order with matching types, and the nullable id uses a presence byte. The remaining members
 * are plain getters and setters with no checks.
 */
package com.zalvotec.core.base.polaris.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class MsgParcelItem implements Parcelable {

    public static final Creator<MsgParcelItem> CREATOR = new Creator<MsgParcelItem>() {
        @Override
        public MsgParcelItem createFromParcel(Parcel in) {
            return new MsgParcelItem(in);
        }

        @Override
        public MsgParcelItem[] newArray(int size) {
            return new MsgParcelItem[size];
        }
    };

    /**
     * Rebuilds the item by reading values in exactly the order writeToParcel wrote them; a Parcel
     * holds no field names, so adding, removing or reordering a field on one side only makes every
     * later read pick up the wrong bytes.
     */
    public MsgParcelItem(Parcel in) {
        // A 0 byte means id was null and no long follows; any other byte means the next long is
        // the id.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        fromId = in.readString();
        toId = in.readString();
        time = in.readLong();
        format = in.readInt();
        state = in.readInt();
        direction = in.readInt();
        chatType = in.readInt();
        sid = in.readString();
        sessionId = in.readString();
        bubble = in.readInt();
        userName = in.readString();
        userAvatar = in.readString();
        msgType = in.readInt();
        summary = in.readString();
        body = in.readString();
        // Booleans travel as one byte each; any nonzero byte reads as true.
        diceAnimHasPlay = in.readByte() != 0;
        totalByte = in.readInt();
        soFarBytes = in.readInt();
        isAcceptClick = in.readByte() != 0;
        isPending = in.readByte() != 0;
        updatePosition = in.readInt();
        tempStatue = in.readInt();
        isResetClick = in.readByte() != 0;
        offline = in.readInt();
        memberLevel = in.readInt();
        headDressString = in.readString();
        chatbubbleInfo = in.readString();
        // Passes the class loader of MsgParcelBody so the class name written by writeParcelable
        // can be resolved; a null msgBody written on the other side reads back as null.
        msgBody = in.readParcelable(MsgParcelBody.class.getClassLoader());
    }

    /**
     * Leaves every field at its default: null for the id, strings and msgBody, 0 for numbers and
     * false for flags.
     */
    public MsgParcelItem() {
    }


    /**
     * Boxed so it can be null; the other numeric fields are primitives and cannot carry a missing
     * value.
     */
    private Long id;
    private String fromId;
    private String toId;
    private long time;
    private int format;
    private int state;
    private int direction;
    private int chatType;
    private String sid;
    private String sessionId;
    private int bubble;
    private String userName;
    private String userAvatar;

    private int msgType;
    private String summary;
    private String body;

    private boolean diceAnimHasPlay;
    /**
     * totalByte and soFarBytes are ints, so each tops out at Integer.MAX_VALUE, about 2 GB.
     */
    private int totalByte;
    private int soFarBytes;
    private boolean isAcceptClick;
    private boolean isPending;
    private int updatePosition;
    private int tempStatue;
    private boolean isResetClick;
    private int offline;
    private int memberLevel;
    private String headDressString;
    private String chatbubbleInfo;


    /**
     * Nested Parcelable, written last and read last.
     */
    private MsgParcelBody msgBody;

    /**
     * Returns null when no id has been set, and that null survives a round trip through a Parcel.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getBubble() {
        return bubble;
    }

    public void setBubble(int bubble) {
        this.bubble = bubble;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * May be null, both when never set and after parceling a null value.
     */
    public MsgParcelBody getMsgBody() {
        return msgBody;
    }

    public void setMsgBody(MsgParcelBody msgBody) {
        this.msgBody = msgBody;
    }

    /**
     * Returns the raw body string as stored; it is separate from msgBody and neither is derived
     * from the other.
     */
    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public boolean isDiceAnimHasPlay() {
        return diceAnimHasPlay;
    }

    public void setDiceAnimHasPlay(boolean diceAnimHasPlay) {
        this.diceAnimHasPlay = diceAnimHasPlay;
    }

    public int getTotalByte() {
        return totalByte;
    }

    public void setTotalByte(int totalByte) {
        this.totalByte = totalByte;
    }

    public int getSoFarBytes() {
        return soFarBytes;
    }

    public void setSoFarBytes(int soFarBytes) {
        this.soFarBytes = soFarBytes;
    }

    public boolean isAcceptClick() {
        return isAcceptClick;
    }

    public void setAcceptClick(boolean acceptClick) {
        isAcceptClick = acceptClick;
    }

    public boolean isPending() {
        return isPending;
    }

    public void setPending(boolean pending) {
        isPending = pending;
    }

    public int getUpdatePosition() {
        return updatePosition;
    }

    public void setUpdatePosition(int updatePosition) {
        this.updatePosition = updatePosition;
    }

    public int getTempStatue() {
        return tempStatue;
    }

    public void setTempStatue(int tempStatue) {
        this.tempStatue = tempStatue;
    }

    public boolean isResetClick() {
        return isResetClick;
    }

    public void setResetClick(boolean resetClick) {
        isResetClick = resetClick;
    }

    public int getOffline() {
        return offline;
    }

    public void setOffline(int offline) {
        this.offline = offline;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getHeadDressString() {
        return headDressString;
    }

    public void setHeadDressString(String headDressString) {
        this.headDressString = headDressString;
    }

    public String getChatbubbleInfo() {
        return chatbubbleInfo;
    }

    public void setChatbubbleInfo(String chatbubbleInfo) {
        this.chatbubbleInfo = chatbubbleInfo;
    }

    /**
     * Returns 0: no special contents such as file descriptors are flagged.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: id 42 writes byte 1 then long 42, while a null id writes only byte 0, which the
        // reading constructor uses to skip the long.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(fromId);
        dest.writeString(toId);
        dest.writeLong(time);
        dest.writeInt(format);
        dest.writeInt(state);
        dest.writeInt(direction);
        dest.writeInt(chatType);
        dest.writeString(sid);
        dest.writeString(sessionId);
        dest.writeInt(bubble);
        dest.writeString(userName);
        dest.writeString(userAvatar);
        dest.writeInt(msgType);
        dest.writeString(summary);
        dest.writeString(body);
        // Each boolean is written as byte 1 or 0 to match the byte reads in the constructor.
        dest.writeByte((byte) (diceAnimHasPlay ? 1 : 0));
        dest.writeInt(totalByte);
        dest.writeInt(soFarBytes);
        dest.writeByte((byte) (isAcceptClick ? 1 : 0));
        dest.writeByte((byte) (isPending ? 1 : 0));
        dest.writeInt(updatePosition);
        dest.writeInt(tempStatue);
        dest.writeByte((byte) (isResetClick ? 1 : 0));
        dest.writeInt(offline);
        dest.writeInt(memberLevel);
        dest.writeString(headDressString);
        dest.writeString(chatbubbleInfo);
        // Writes the class name and then the object; flag 1 is PARCELABLE_WRITE_RETURN_VALUE,
        // which MsgParcelBody.writeToParcel receives and ignores since it writes nothing.
        dest.writeParcelable(msgBody, 1);
    }
}
