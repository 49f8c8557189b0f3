/*
 * Parcelable body for a text chat message that carries an optional numeric id, rid, the message
 * text and an at-users string. CREATOR rebuilds an instance through the Parcel constructor, which
 * reads id, rid, message and atUsersArray in the order writeToParcel writes them.
 */
package com.zalvotec.common.core.storage.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.zalvotec.core.base.polaris.bean.MsgParcelBody;

@Keep
public class MsgParcelBodyText extends MsgParcelBody implements Parcelable {

    private Long id;

    private String rid;

    private String message;  // message是属于文本信息聊天类型的

    private String atUsersArray;


    @Override
    public void setId(Long id) {
    }

    @Override
    public void setRid(String rid) {
    }


    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public MsgParcelBodyText() {
    }

    /**
     * Reads the superclass part first, then a presence byte for id: 0 means null, anything else
     * means a long follows. For example, the bytes 1 then 42L give id 42, while a single 0 byte
     * gives null and reads no long.
     */
    public MsgParcelBodyText(Parcel in) {
        super(in);
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        rid = in.readString();
        message = in.readString();
        atUsersArray = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; createFromParcel delegates to the
     * Parcel constructor, so both must agree with writeToParcel on field order.
     */
    public static final Creator<MsgParcelBodyText> CREATOR = new Creator<MsgParcelBodyText>() {
        @Override
        public MsgParcelBodyText createFromParcel(Parcel in) {
            return new MsgParcelBodyText(in);
        }

        @Override
        public MsgParcelBodyText[] newArray(int size) {
            return new MsgParcelBodyText[size];
        }
    };

    public Long getId() {
        return id;
    }
    public String getRid() {
        return rid;
    }

    public String getAtUsersArray() {
        return atUsersArray;
    }
    public void setAtUsersArray(String atUsersArray) {
        this.atUsersArray = atUsersArray;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A boxed Long cannot be written directly when null, so a flag byte precedes it; the
        // strings follow in the order rid, message, atUsersArray, which the Parcel constructor
        // reads back the same way.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(rid);
        dest.writeString(message);
        dest.writeString(atUsersArray);
    }
}
