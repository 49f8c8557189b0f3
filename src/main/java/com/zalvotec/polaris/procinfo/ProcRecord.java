/*
 * Parcelable record of a child process so it can cross a binder boundary: a name, two class
 * references, related process names, a primary ProcMap, a SparseArray of further ProcMaps and a
 * volatile state. writeToParcel, the Parcel constructor and readFromParcel must handle the fields
 * in exactly the same order, so adding a field means changing all three. ProcMap is the nested
 * Parcelable that pairs a process name with an int mode.
 */
package com.zalvotec.polaris.procinfo;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import java.util.Arrays;

import unnamed.ProcessListener;

/**
 * 子进程记录信息
 *
 */
public class ProcRecord implements Parcelable {
    public boolean isAutoStart;
    public String procName;
    public Class<?> sClass;
    public Class<? extends ProcessListener> pClass;
    public String[] relateProcNames;
    public ProcMap procMap;
    /**
     * Starts empty for records built in code, but reading a parcel replaces it with whatever was
     * written, which may be null; printProcMaps guards against that.
     */
    public SparseArray<ProcMap> procMapArrays = new SparseArray<>();
    //当前状态
    public volatile int state;

    @Override
    public String toString() {
        return "ProcRecord{" +
                "isAutoStart=" + isAutoStart +
                ", prcoName='" + procName + '\'' +
                ", sClass=" + (sClass == null ? null : sClass.toString()) +
                ", msgCenterClass=" + (pClass == null ? null : pClass.toString()) +
                ", relateProcNames=" + (relateProcNames == null ? null : Arrays.toString(relateProcNames)) +
                ", procMap=" + (procMap == null ? null : procMap.toString()) +
                ", procMaps=" + printProcMaps() +
                '}';
    }

    public ProcRecord() {
    }

    public ProcRecord(Parcel in) {
        // A boolean travels as one byte, 1 for true and 0 otherwise; any non-zero byte reads back
        // as true.
        isAutoStart = in.readByte() != 0;
        procName = in.readString();
        // Class objects are Serializable, so both class references travel as serialized classes
        // and must be loadable in the receiving process.
        sClass = (Class<?>) in.readSerializable();
        pClass = (Class) in.readSerializable();
        relateProcNames = in.createStringArray();
        procMap = in.readParcelable(ProcMap.class.getClassLoader());
        // writeSparseArray wrote each value as a ProcMap Parcelable, so ProcMap's class loader is
        // supplied to unmarshal them.
        procMapArrays = in.readSparseArray(ProcMap.class.getClassLoader());
        state = in.readInt();
    }

    public static final Creator<ProcRecord> CREATOR = new Creator<ProcRecord>() {
        @Override
        public ProcRecord createFromParcel(Parcel in) {
            return new ProcRecord(in);
        }

        @Override
        public ProcRecord[] newArray(int size) {
            return new ProcRecord[size];
        }
    };

    public String printProcMaps() {
        if (procMapArrays == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("printProcMaps \n");
        for (int i = 0; i < procMapArrays.size(); i++) {
            // keyAt(i) followed by get(key) yields the i-th value in key order. Entries are
            // appended with no separator, so keys 3 and 7 give the header line followed by both
            // ProcMap strings run together.
            stringBuilder.append("ProcMap = " + procMapArrays.get(procMapArrays.keyAt(i)).toString());
        }
        return stringBuilder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isAutoStart ? 1 : 0));
        dest.writeString(procName);
        dest.writeSerializable(sClass);
        dest.writeSerializable(pClass);
        dest.writeStringArray(relateProcNames);
        dest.writeParcelable(procMap, flags);
        dest.writeSparseArray(procMapArrays);
        dest.writeInt(state);
    }

    /**
     * Refills this existing instance from a parcel, reading in the same order as writeToParcel,
     * just as the Parcel constructor does.
     */
    public void readFromParcel(Parcel in) {
        isAutoStart = in.readByte() != 0;
        procName = in.readString();
        sClass = (Class<?>) in.readSerializable();
        pClass = (Class) in.readSerializable();
        relateProcNames = in.createStringArray();
        procMap = in.readParcelable(ProcMap.class.getClassLoader());
        procMapArrays = in.readSparseArray(ProcMap.class.getClassLoader());
        state = in.readInt();
    }

    public static class ProcMap implements Parcelable {
        public String procName;
        public int procMode;

        @Override
        public String toString() {
            return "ProcMap{" +
                    "procName='" + procName + '\'' +
                    ", procMode=" + procMode +
                    '}';
        }

        public ProcMap() {
        }

        /**
         * Reads procName and then procMode, matching the order used in writeToParcel.
         */
        public ProcMap(Parcel in) {
            procName = in.readString();
            procMode = in.readInt();
        }

        public static final Creator<ProcMap> CREATOR = new Creator<ProcMap>() {
            @Override
            public ProcMap createFromParcel(Parcel in) {
                return new ProcMap(in);
            }

            @Override
            public ProcMap[] newArray(int size) {
                return new ProcMap[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(procName);
            dest.writeInt(procMode);
        }
    }
}
