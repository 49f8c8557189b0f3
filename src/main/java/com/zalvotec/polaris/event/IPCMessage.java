/*
 * Message-like Parcelable passed between processes: an int type, two int arguments, a Bundle, a
 * raw byte payload, an optional Parcelable object, an optional binder, and flags for reliable,
 * blocking, handling mode and broadcast. Only the fields that writeToParcel writes travel, always
 * in one fixed order, while call stays with the local instance. Instances are created through
 * obtain, obtainRMessage, deepClone or CREATOR.
 */
package com.zalvotec.polaris.event;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import unnamed.NullChecks;
import unnamed.PolarisIpcCallback;

public class IPCMessage implements Parcelable {

    public int msgType;

    Bundle data;

    public int arg1;

    public int arg2;

    private boolean reliable;

    private boolean block;

    private boolean rustHandle;

    public byte[] rPayload;

    /**
     * Crosses processes only when it is a Parcelable; any other object is skipped on write and
     * comes back null.
     */
    public Object obj;

    /**
     * Never written to the parcel, so a message rebuilt from a parcel always has call null.
     */
    public PolarisIpcCallback call;

    public IBinder ipcCall;

    public boolean isBroadcast = false;

    private IPCMessage() {

    }

    public static IPCMessage obtain() {
        return new IPCMessage();
    }

    /**
     * Copies each field value one to one, so the clone shares the same Bundle, payload array, obj,
     * callback and binder with src. Changing the Bundle through either message is seen by both.
     */
    public static IPCMessage deepClone(@NonNull IPCMessage src){
        IPCMessage tmp = new IPCMessage();
        tmp.msgType = src.msgType;
        tmp.arg1 = src.arg1;
        tmp.arg2 = src.arg2;
        tmp.data = src.data;
        tmp.reliable = src.reliable;
        tmp.block = src.block;
        tmp.rustHandle = src.rustHandle;
        tmp.obj = src.obj;
        tmp.rPayload = src.rPayload;
        tmp.call = src.call;
        tmp.ipcCall = src.ipcCall;
        tmp.isBroadcast = src.isBroadcast;
        return tmp;
    }

    public static IPCMessage obtainRMessage() {
        IPCMessage tmp = new IPCMessage();
        tmp.reliable = true;
        return tmp;
    }

    public boolean isReliable() {
        return reliable;
    }

    /**
     * 标记为阻塞执行
     * */
    public void block() {
        block = true;
    }

    public boolean isBlock() {
        return block;
    }

    public void reliable() {
        reliable = true;
    }

    public boolean isRustHandle() {
        return rustHandle;
    }

    /**
     * rustHandle and nativeHandle set and clear the same flag; it starts false and is carried
     * across the parcel.
     */
    public void rustHandle() {
        rustHandle = true;
    }

    public void nativeHandle() {
        rustHandle = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setData(Bundle data) {
        this.data = data;
    }

    /**
     * Never returns null. When no Bundle is set it returns a new empty one without storing it, so
     * values put into that Bundle are not kept on the message; use setData to attach data and
     * peekData to check whether any is set.
     */
    public Bundle getData() {
        if (NullChecks.isNull(data)) {
            return new Bundle();
        }
        return data;
    }

    public Bundle peekData() {
        return data;
    }

    @Override
    public String toString() {
        return "IPCMessage{" +
                "msgType=" + msgType +
                ", data=" + data +
                ", arg1=" + arg1 +
                ", arg2=" + arg2 +
                ", reliable=" + reliable +
                ", block=" + block +
                ", rustHandle=" + rustHandle +
                ", obj=" + obj +
                ", ipcCall=" + ipcCall +
                ", call=" + call +
                ", isBroadcast=" + isBroadcast +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(msgType);
        dest.writeBundle(data);
        dest.writeInt(arg1);
        dest.writeInt(arg2);
        dest.writeByte((byte) (reliable ? 1 : 0));
        dest.writeByte((byte) (block ? 1 : 0));
        dest.writeByte((byte) (rustHandle ? 1 : 0));
        dest.writeByteArray(rPayload);
        // Writes a 1 marker before a Parcelable obj and 0 otherwise, so readFromParcel knows
        // whether a Parcelable follows.
        if (obj != null && obj instanceof Parcelable) {
            try {
                Parcelable p = (Parcelable) obj;
                dest.writeInt(1);
                dest.writeParcelable(p, flags);
            } catch (ClassCastException e) {
                RuntimeException re = new RuntimeException(
                        "Can't marshal non-Parcelable objects across processes."
                );
                throw re;
            }
        } else {
            dest.writeInt(0);
        }

        // Marker 1 means no binder and 2 means a binder follows; readFromParcel reads the binder
        // only when it sees 2.
        if (NullChecks.isNull(ipcCall)) {
            dest.writeInt(1);
        } else {
            dest.writeInt(2);
            dest.writeStrongBinder(ipcCall);
        }
        dest.writeByte((byte) (isBroadcast ? 1 : 0));
    }

    /**
     * Reads in the exact order writeToParcel writes, so moving or adding a field on one side only
     * shifts every later read.
     */
    public void readFromParcel(Parcel source) {
        msgType = source.readInt();
        data = source.readBundle();
        arg1 = source.readInt();
        arg2 = source.readInt();
        reliable = source.readByte() != 0;
        block = source.readByte() != 0;
        rustHandle = source.readByte() != 0;
        // createByteArray returns null when a null payload was written, so a null payload stays
        // null instead of becoming empty.
        rPayload = source.createByteArray();
        int flag = source.readInt();
        if (flag != 0) {
            // Uses this class's loader so Parcel can load obj's class by the name written for it.
            obj = source.readParcelable(getClass().getClassLoader());
        }
        if (source.readInt() == 2) {
            ipcCall = source.readStrongBinder();
        }
        isBroadcast = source.readByte() != 0;
    }

    public static final Creator<IPCMessage> CREATOR = new Creator<IPCMessage>() {
        @Override
        public IPCMessage createFromParcel(Parcel source) {
            IPCMessage tmp = IPCMessage.obtain();
            tmp.readFromParcel(source);
            return tmp;
        }

        @Override
        public IPCMessage[] newArray(int size) {
            return new IPCMessage[size];
        }
    };

}
