/*
 * Holds one search heading: the title text and a titleType number, set and read through plain
 * accessors.
 */
package com.zalvotec.who.voiceroom.bean;

/**
 * 搜索的标题
 */
public class AudioSearchTitleBean {
    private String title;
    private int titleType;  //标题的type  0不是标题,1游戏，2开黑，3房间


    public String getTitle() {
        return title;
    }

    public int getTitleType() {
        return titleType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }
}
