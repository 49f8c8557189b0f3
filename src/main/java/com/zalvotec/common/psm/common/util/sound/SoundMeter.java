/*
 * Contract for an audio recorder: set the type, listener and save directory, then start, and end
 * with stop or cancel; getName and getTime describe the last recording.
 */
package com.zalvotec.common.psm.common.util.sound;

public interface SoundMeter {
    /**
     * 设置声音类型
     */
    public void setSoundType(SoundType type);
    /**
     * 设置监听
     */
    public void setListener(SoundRecorder.RecordListener listener);

    /**
     * 开始录音
     */
    public void start();

    /**
     * 保存音频文件的路径
     */
    public void setSaveDir(String saveDir);

    /**
     * 结束录音
     */
    public void stop();

    /**
     * 取消录音，停止并且删除文件
     */
    public void cancel();

    /**
     * 获取音频名
     */
    public String getName();

    /**
     * 获取音频时长
     */
    public long getTime();

    /**
     * 音频类型
     */
    public enum SoundType {
        /**
         * ACC selects the AAC ADTS output in SoundRecorder.
         */
        AMR, ACC;
    }
}
