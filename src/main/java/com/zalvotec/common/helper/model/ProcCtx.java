/*
 * Carries a request's target and action together with the short name of the process that built it,
 * and moves the three strings between processes as a Parcelable. The public constructor reads the
 * process name once. The Parcel constructor and writeToParcel read and write the strings in the
 * same order, so a change to one must be made in the other.
 */
package com.zalvotec.common.helper.model;

import android.app.Application;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Objects;

/**
 * 跨进程请求的上下文：请求的模块（target）和方法（action），以及发起请求的进程名，
 * 主进程按进程名把结果送回。进程名取当前进程名冒号后的部分，如 "cocos"，主进程为空。
 */
public class ProcCtx implements Parcelable {

    private String target;
    private String action;
    private String procName;

    public ProcCtx(String target, String action) {
        this.target = target;
        this.action = action;
        // Taken when the object is built, so an instance keeps the name of the process that
        // created it even after it is unparcelled in another process.
        this.procName = currentProcName();
    }

    protected ProcCtx(Parcel in) {
        target = in.readString();
        action = in.readString();
        procName = in.readString();
    }

    private static String currentProcName() {
        // Application.getProcessName exists only from Android P on, so older versions read the
        // name from /proc instead.
        String name = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : readCmdline();
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        int index = name.lastIndexOf(':');
        // Only the part after the last colon is kept: "com.app:cocos" gives "cocos", and a name
        // without any colon gives an empty string.
        return index >= 0 ? name.substring(index + 1) : "";
    }

    private static String readCmdline() {
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buf = new byte[256];
            int len = in.read(buf);
            // cmdline ends the name with a NUL byte, so the name stops there; names longer than
            // 256 bytes are cut at that length, and a read of nothing leaves end at 0 and yields
            // null.
            int end = 0;
            while (end < len && buf[end] != 0) end++;
            return end > 0 ? new String(buf, 0, end) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public String getTarget() {
        return target;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getProcName() {
        return procName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(target);
        dest.writeString(action);
        dest.writeString(procName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProcCtx> CREATOR = new Creator<ProcCtx>() {
        @Override
        public ProcCtx createFromParcel(Parcel in) {
            return new ProcCtx(in);
        }

        @Override
        public ProcCtx[] newArray(int size) {
            return new ProcCtx[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProcCtx that = (ProcCtx) o;
        return TextUtils.equals(target, that.target) && TextUtils.equals(action, that.action)
                && TextUtils.equals(procName, that.procName);
    }

    /**
     * action is left out so a context kept in a set stays findable after setAction.
     */
    @Override
    public int hashCode() {
        return Objects.hash(target, procName);
    }

    @Override
    public String toString() {
        return "ProcCtx{target='" + target + "', action='" + action + "', procName='" + procName + "'}";
    }
}
