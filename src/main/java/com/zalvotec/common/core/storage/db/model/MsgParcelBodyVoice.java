/*
 * Parcelable body for a voice chat message that holds an optional id, rid, voice length and URL as
 * strings, a nullable read state, and two flags used for external playback. The Parcel constructor
 * and writeToParcel use one fixed layout: a presence byte plus a long for id, three strings, a
 * presence byte plus an int for isRead, then one byte for each boolean. CREATOR turns Parcels back
 * into instances through that constructor, so any field added to one side must be added to the
 * other in the same position.
 */
package com.zalvotec.common.core.storage.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.zalvotec.core.base.polaris.bean.MsgParcelBody;

@Keep
public class MsgParcelBodyVoice  extends MsgParcelBody implements Parcelable {

    private Long id;

    private String rid;

    private String voiceLength;

    private String voiceUrl;

    /**
     * Kept as a nullable Integer so that an unknown read state (null) stays distinct from unread
     * (0).
     */
    private Integer isRead;  // 0 未读 1 已读

    private boolean isPlayNext = false;  // 外部播放语音的标记 是否是播放下条语音

    private boolean isBegin; //外部播放语音标识   是否是播放开始的语音


    @Override
    public void setRid(String rid) {
        this.rid = rid;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public void setVoiceLength(String voiceLength) {
        this.voiceLength = voiceLength;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public void setPlayNext(boolean playNext) {
        isPlayNext = playNext;
    }

    public void setBegin(boolean begin) {
        isBegin = begin;
    }

    public MsgParcelBodyVoice() {
    }

    /**
     * Unlike the text body, this constructor does not read a superclass part from the Parcel; it
     * starts directly with the id presence byte.
     */
    public MsgParcelBodyVoice(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        rid = in.readString();
        voiceLength = in.readString();
        voiceUrl = in.readString();
        // Same presence-byte scheme as id: a 0 byte means null with no int following, otherwise
        // the next int is the read state. For example, bytes 1 then 0 give "unread", while a
        // single 0 byte gives null.
        if (in.readByte() == 0) {
            isRead = null;
        } else {
            isRead = in.readInt();
        }
        // Each boolean occupies one byte; any nonzero value reads back as true.
        isPlayNext = in.readByte() != 0;
        isBegin = in.readByte() != 0;
    }

    public static final Creator<MsgParcelBodyVoice> CREATOR = new Creator<MsgParcelBodyVoice>() {
        @Override
        public MsgParcelBodyVoice createFromParcel(Parcel in) {
            return new MsgParcelBodyVoice(in);
        }

        @Override
        public MsgParcelBodyVoice[] newArray(int size) {
            return new MsgParcelBodyVoice[size];
        }
    };

    public Long getId() {
        return id;
    }

    public String getRid() {
        return rid;
    }

    public String getVoiceLength() {
        return voiceLength;
    }

    public boolean isPlayNext() {
        return isPlayNext;
    }

    public boolean isBegin() {
        return isBegin;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public Integer getIsRead() {
        return isRead;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(rid);
        dest.writeString(voiceLength);
        dest.writeString(voiceUrl);
        if (isRead == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isRead);
        }
        // Booleans are written as 1 or 0, so they round-trip through the nonzero test in the
        // Parcel constructor.
        dest.writeByte((byte) (isPlayNext ? 1 : 0));
        dest.writeByte((byte) (isBegin ? 1 : 0));
    }
}
