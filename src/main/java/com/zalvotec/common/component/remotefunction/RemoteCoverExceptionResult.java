/*
 * Carries a remotely supplied result across a Parcel: an int status plus a JSON string that
 * getCoverExceptionList turns into CoverExceptionConfig entries for the running app version. Each
 * CoverExceptionConfig holds comma-separated lists of exception names, process names and
 * file-name/line-number entries, and splits them into arrays when asked. Both classes write and
 * read their fields in one fixed order, so the Parcel constructor, readFromParcel and
 * writeToParcel of a class must be changed together.
 */
package com.zalvotec.common.component.remotefunction;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AppEnvConfig;

@Keep
public class RemoteCoverExceptionResult implements Parcelable {
    /**
     * JSON array of CoverExceptionConfig objects; it is parsed again on every
     * getCoverExceptionList call, not cached.
     */
    private String configJson;
    private int status;

    public RemoteCoverExceptionResult() {
    }

    /**
     * Reads status before configJson, the same order writeToParcel uses; reordering one side would
     * hand each field the other's data.
     */
    public RemoteCoverExceptionResult(Parcel readFromParcel) {
        this.status = readFromParcel.readInt();
        this.configJson = readFromParcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getConfigJson() {
        return this.configJson;
    }

    /**
     * Always returns a new, non-null list. A null or empty configJson, or a null parse result,
     * gives an empty list, and a parse exception is only printed, also leaving the list empty.
     * Example: with AppEnvConfig.versionCode 120 and configJson holding entries for versions 120
     * and 118, only the 120 entry is returned.
     */
    public List<CoverExceptionConfig> getCoverExceptionList() {
        List<CoverExceptionConfig> list = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(this.configJson)) {
                // Gson matches JSON keys to CoverExceptionConfig field names such as
                // appVersionCode and exceptions, so renaming a field changes which key it reads.
                List frConfig = (List) new Gson().fromJson(this.configJson, new TypeToken<List<CoverExceptionConfig>>() {
                }.getType());
                if (frConfig != null) {
                    Iterator it = frConfig.iterator();
                    while (it.hasNext()) {
                        CoverExceptionConfig coverExceptionConfig = (CoverExceptionConfig) it.next();
                        // Only configs targeting the running app version apply
                        if (AppEnvConfig.versionCode == coverExceptionConfig.getAppVersionCode()) {
                            list.add(coverExceptionConfig);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Same field order as the Parcel constructor, refilling an existing instance instead of
     * creating one.
     */
    public void readFromParcel(Parcel parcel) {
        this.status = parcel.readInt();
        this.configJson = parcel.readString();
    }

    public void setConfigJson(String json) {
        this.configJson = json;
    }

    public void setStatus(int i) {
        this.status = i;
    }

    /**
     * The flags argument is not used; status is written first, then configJson.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.status);
        parcel.writeString(this.configJson);
    }

    public static final Creator<RemoteCoverExceptionResult> CREATOR = new Creator<RemoteCoverExceptionResult>() {
        public RemoteCoverExceptionResult createFromParcel(Parcel parcel) {
            return new RemoteCoverExceptionResult(parcel);
        }

        public RemoteCoverExceptionResult[] newArray(int i) {
            return new RemoteCoverExceptionResult[i];
        }
    };

    @Keep
    public static class CoverExceptionConfig implements Parcelable {

        private int appVersionCode;
        private String exceptions;
        private String fileNameLineNumber;
        private String processName;

        /**
         * Leaves processName and fileNameLineNumber null, so getProcessArray and
         * getFileNameLineNumberArray return null for instances built here.
         */
        public CoverExceptionConfig(String exceptionList, int i) {
            this.exceptions = exceptionList;
            this.appVersionCode = i;
        }

        /**
         * Field order is exceptions, appVersionCode, processName, fileNameLineNumber, matching
         * writeToParcel and readFromParcel.
         */
        public CoverExceptionConfig(Parcel parcel) {
            this.exceptions = parcel.readString();
            this.appVersionCode = parcel.readInt();
            this.processName = parcel.readString();
            this.fileNameLineNumber = parcel.readString();
        }

        public int describeContents() {
            return 0;
        }

        public int getAppVersionCode() {
            return this.appVersionCode;
        }

        /**
         * Returns null, not an empty array, for a null or empty string. Otherwise it splits on
         * commas with no trimming, and String.split drops trailing empty pieces, so "A,B," gives
         * [A, B] while "A, B" gives [A, " B"].
         */
        public String[] getExceptionArray() {
            if (TextUtils.isEmpty(this.exceptions)) {
                return null;
            }
            return this.exceptions.split(",");
        }

        /**
         * Same null-on-empty rule and comma splitting as getExceptionArray.
         */
        public String[] getFileNameLineNumberArray() {
            if (TextUtils.isEmpty(this.fileNameLineNumber)) {
                return null;
            }
            return fileNameLineNumber.split(",");
        }

        /**
         * Same null-on-empty rule and comma splitting as getExceptionArray.
         */
        public String[] getProcessArray() {
            if (TextUtils.isEmpty(this.processName)) {
                return null;
            }
            return this.processName.split(",");
        }

        public void readFromParcel(Parcel parcel) {
            this.exceptions = parcel.readString();
            this.appVersionCode = parcel.readInt();
            this.processName = parcel.readString();
            this.fileNameLineNumber = parcel.readString();
        }

        public void setAppVersionCode(int i) {
            this.appVersionCode = i;
        }

        public void setExceptions(String exceptionList) {
            this.exceptions = exceptionList;
        }

        public void setFileNameLineNumber(String fileNameLineNumbers) {
            this.fileNameLineNumber = fileNameLineNumbers;
        }

        public void setProcessName(String processNames) {
            this.processName = processNames;
        }

        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.exceptions);
            parcel.writeInt(this.appVersionCode);
            parcel.writeString(this.processName);
            parcel.writeString(this.fileNameLineNumber);
        }

        public static final Creator<CoverExceptionConfig> CREATOR = new Creator<CoverExceptionConfig>() {
            public CoverExceptionConfig createFromParcel(Parcel parcel) {
                return new CoverExceptionConfig(parcel);
            }

            public CoverExceptionConfig[] newArray(int i) {
                return new CoverExceptionConfig[i];
            }
        };
    }
}
