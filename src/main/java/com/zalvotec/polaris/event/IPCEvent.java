/*
 * Parcelable event naming a receiving process (form) and an event name, with an optional Bundle
 * payload and a reliable flag. Instances come from obtain or obtainReliableEvent and are then
 * filled in through the setters. CREATOR rebuilds them on the receiving side in the field order
 * that writeToParcel uses.
 */
package com.zalvotec.polaris.event;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class IPCEvent implements Parcelable {

    /**
     * 接收进程
     * */
    private String form;
    /**
     * 接收事件名称
     * */
    private String name;
    /**
     * 携带数据
     * */
    private Bundle data;
    /**
     * 是否可靠消息
     * */
    private boolean reliable;

    /**
     * Private, so instances are created through the obtain factories or CREATOR.
     */
    private IPCEvent() {

    }

    /**
     * Returns a fresh instance on each call; nothing is pooled or reused.
     */
    public static IPCEvent obtain() {
        return new IPCEvent();
    }

    public static IPCEvent obtainReliableEvent() {
        IPCEvent tmp = new IPCEvent();
        tmp.reliable = true;
        return tmp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Bundle getData() {
        return data;
    }

    public String getForm() {
        return form;
    }

    public String getName() {
        return name;
    }

    public boolean isReliable() {
        return reliable;
    }

    public void setReliable(boolean reliable) {
        this.reliable = reliable;
    }

    public void setData(Bundle data) {
        this.data = data;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Must match writeToParcel's order: form, name, data, then reliable as one byte, where any
     * nonzero value means true.
     */
    public void readFromParcel(Parcel source) {
        form = source.readString();
        name = source.readString();
        data = source.readBundle();
        reliable = source.readByte() != 0;
    }

    public static final Creator<IPCEvent> CREATOR = new Creator<IPCEvent>() {
        @Override
        public IPCEvent createFromParcel(Parcel source) {
            IPCEvent tmp = IPCEvent.obtain();
            tmp.readFromParcel(source);
            return tmp;
        }

        @Override
        public IPCEvent[] newArray(int size) {
            return new IPCEvent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(form);
        dest.writeString(name);
        dest.writeBundle(data);
        dest.writeByte((byte) (reliable ? 1 : 0));
    }

}
