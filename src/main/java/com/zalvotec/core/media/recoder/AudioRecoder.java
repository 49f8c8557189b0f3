/*
 * Carries one recording's folder, file name, limits and results through plain getters and setters.
 * The only logic is the file name, built lazily from the current time and the suffix. It is kept
 * until setSuffix or setFileName replaces it. clone is Object's shallow copy, which suffices
 * because every field is a primitive or an immutable String.
 */
package com.zalvotec.core.media.recoder;

import java.io.Serializable;

/**
 * 一次录音的数据：保存目录、文件名和路径、起止时间（毫秒，单调时钟）、时长（秒）、
 * 最短/最长录音时长（毫秒）、音量采样间隔（毫秒）。录音结束时以 clone 的副本回调出去。
 */
public class AudioRecoder implements Cloneable, Serializable {

    /** 保存目录，以分隔符结尾 */
    private String saveFolderPath;
    /** 文件后缀，随录音格式（.aac / .amr） */
    private String suffix = ".aac";
    /** 文件名，首次取用时按时间生成，同一次录音内不变 */
    private String fileName;
    /**
     * Set from outside; it is not built here from the folder and file name.
     */
    private String filePath;
    private String fileMd5;
    private long startTime;
    private long endTime;
    /** 录音时长，秒 */
    private int time;
    /** 最短录音时长，毫秒，不足时不算成功 */
    private int minLen = 1000;
    /** 最长录音时长，毫秒，到达后自动停止 */
    private int maxLen = 60 * 1000;
    /** 音量采样间隔，毫秒 */
    private int rate = 100;

    public AudioRecoder(String saveFolderPath) {
        this.saveFolderPath = saveFolderPath;
    }

    public String getSaveFolderPath() {
        return saveFolderPath;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
        // Clearing the name makes the next getFileName build a new one with the new suffix, e.g.
        // ending in ".amr" instead of ".aac".
        this.fileName = null;
    }

    public String getFileName() {
        if (fileName == null) {
            // The name is the epoch milliseconds at the first call plus the suffix, so later calls
            // on the same object return the same name.
            fileName = System.currentTimeMillis() + suffix;
        }
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getMinLen() {
        return minLen;
    }

    public void setMinLen(int minLen) {
        this.minLen = minLen;
    }

    public int getMaxLen() {
        return maxLen;
    }

    public void setMaxLen(int maxLen) {
        this.maxLen = maxLen;
    }

    public int getRate() {
        return rate;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies the fields one by one; the copy shares the String values.
        return super.clone();
    }
}
