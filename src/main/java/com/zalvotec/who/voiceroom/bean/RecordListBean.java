/*
 * Plain holder for two lists of recording info beans, list and recordList. Each list is set and
 * read through its own accessor pair, with no copying or null checks.
 */
package com.zalvotec.who.voiceroom.bean;

import java.util.List;

/**
 * 本地录音文件列表实体
 */

public class RecordListBean {

    private List<RecordingInfoBean> list;
    private List<RecordingInfoBean> recordList;

    public void setList(List<RecordingInfoBean> list) {
        this.list = list;
    }

    public List<RecordingInfoBean> getList() {
        return list;
    }

    public void setRecordList(List<RecordingInfoBean> recordList) {
        this.recordList = recordList;
    }

    public List<RecordingInfoBean> getRecordList() {
        return recordList;
    }
}
