/*
 * Carries logging settings (log file path, upload root, enable and debug flags, and the maximum
 * size of one log file) between components as a Parcel. DcsLogConfigBuilder supplies defaults that
 * a caller overrides through public fields or chained setters, and build copies them into the
 * private constructor. The parcel constructor, readFromParcel and writeToParcel share one field
 * order: string, string, byte, byte, long. Changing one of them without the others misreads every
 * later field.
 */
package com.zalvotec.dcs;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Provide logging configuration parameters
 */
public class DcsLogConfig implements Parcelable {
    /**
     * Indicates the log file storage address
     */
    private String logFilePath;
    /**
     * Root path for log upload
     */
    private String baseUploadUrl;
    /**
     * Whether to enable logging
     */
    private boolean enable;
    /**
     * Whether debug mode is on; the builder defaults it to true
     */
    private boolean isDebug;

    /**
     * Maximum size of a single log file
     */
    private long fileMaxSize;

    public static final Creator<DcsLogConfig> CREATOR = new Creator<DcsLogConfig>() {
        @Override
        public DcsLogConfig createFromParcel(Parcel in) {
            return new DcsLogConfig(in);
        }

        @Override
        public DcsLogConfig[] newArray(int size) {
            return new DcsLogConfig[size];
        }

    };

    /**
     * Only build reaches this constructor, so any config not read from a parcel starts from the
     * builder's defaults.
     */
    private DcsLogConfig(String logFilePath,
                         String baseUploadUrl,
                         boolean enable,
                         boolean isDebug,
                         long fileMaxSize) {
        this.logFilePath = logFilePath;
        this.baseUploadUrl = baseUploadUrl;
        this.enable = enable;
        this.isDebug = isDebug;
        this.fileMaxSize = fileMaxSize;
    }

    public DcsLogConfig(Parcel in) {
        logFilePath = in.readString();
        baseUploadUrl = in.readString();
        // Each boolean is one byte, 1 for true, and any nonzero byte reads back as true.
        enable = in.readByte() != 0;
        isDebug = in.readByte() != 0;
        fileMaxSize = in.readLong();
    }

    public String getBaseUploadUrl() {
        return baseUploadUrl;
    }

    public long getFileMaxSize() {
        return fileMaxSize;
    }

    public String getLogFilePath() {
        return logFilePath;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public boolean isEnable() {
        return enable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this existing config in the same order the parcel constructor reads and
     * writeToParcel writes.
     */
    public void readFromParcel(Parcel in) {
        logFilePath = in.readString();
        baseUploadUrl = in.readString();
        enable = in.readByte() != 0;
        isDebug = in.readByte() != 0;
        fileMaxSize = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(logFilePath);
        dest.writeString(baseUploadUrl);
        dest.writeByte((byte) (enable ? 1 : 0));
        dest.writeByte((byte) (isDebug ? 1 : 0));
        dest.writeLong(fileMaxSize);
    }

    public static final class DcsLogConfigBuilder {
        /**
         * The paths default to empty strings rather than null, so a built config returns "" for
         * any path the caller left unset.
         */
        public String logFilePath = "";
        public String baseUploadUrl = "";
        /**
         * Logging and debug mode both start true; setEnable(false) and setDebug(false) are needed
         * to turn them off.
         */
        public boolean enable = true;
        public boolean isDebug = true;
        /**
         * 2 * 1048576 gives 2,097,152 bytes, that is 2 MiB, for a single log file.
         */
        public long fileMaxSize = 2 * 1048576L;  //当前只进行单个文件大小的默认值配置

        public static DcsLogConfigBuilder create() {
            return new DcsLogConfigBuilder();
        }

        public DcsLogConfigBuilder setBaseUploadUrl(String baseUploadUrl) {
            this.baseUploadUrl = baseUploadUrl;
            return this;
        }

        public DcsLogConfig build() {
            return new DcsLogConfig(logFilePath, baseUploadUrl, enable, isDebug, fileMaxSize);
        }

        public DcsLogConfigBuilder setEnable(boolean enable) {
            this.enable = enable;
            return this;
        }

        /**
         * The size is stored as given; nothing here rejects zero or negative values.
         */
        public DcsLogConfigBuilder setFileMaxSize(long fileMaxSize) {
            this.fileMaxSize = fileMaxSize;
            return this;
        }

        public DcsLogConfigBuilder setDebug(boolean debug) {
            isDebug = debug;
            return this;
        }

        public DcsLogConfigBuilder setLogFilePath(String filePath) {
            this.logFilePath = filePath;
            return this;
        }

    }

}
