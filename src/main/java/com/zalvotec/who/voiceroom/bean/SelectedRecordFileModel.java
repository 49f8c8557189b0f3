/*
 * Playback state for a selected list of recordings in a voice room: the playing list index, a play
 * position, the playback engine type chosen from four constants, and a loop setting.
 */
package com.zalvotec.who.voiceroom.bean;

import java.util.ArrayList;

/**
 * desc  : 语音厅录音列表播放Data model
 */
public class SelectedRecordFileModel {
    public static final int AGORA = 0;
    public static final int NETEST = 1;
    public static final int ZEGO = 2;
    public static final int TRTC = 3;

    public int playIndex = 0;
    public int playPosition;
    /**
     * 播放类型
     * {@link #AGORA}, {@link #NETEST}, {@link #ZEGO}, {@link #TRTC}
     */
    public int playType;
    public int loopPlay;
    public ArrayList<RecordingInfoBean> recordList;

    public SelectedRecordFileModel(ArrayList<RecordingInfoBean> recordList) {
        this.recordList = recordList;
    }

    /**
     * Only a loopPlay of exactly 1 counts as looping. A value of 0, or any other value, does not.
     */
    public boolean isLoop() {
        return loopPlay == 1;
    }

    @Override
    public String toString() {
        return "SelectedRecordFileModel{" +
                "playIndex=" + playIndex +
                ", playPosition=" + playPosition +
                ", playType=" + playType +
                ", loopPlay=" + loopPlay +
                ", recordList=" + recordList +
                '}';
    }
}
