/*
 * Pairs one Danmu content item with a list of integer display types. The setters store the given
 * references as they are, with no copying or validation.
 */
package com.zalvotec.core.mqtt.protocol.bean;

import com.zalvotec.core.danmu.bean.Danmu;

import java.util.List;

/**
 * 福袋相关的bean
 */
public class LuckBagDanmuBean {

    /**
     * 需要展示的福袋内容bean
     */
    private Danmu content;
    /**
     * 展示type的集合
     */
    private List<Integer> displayType;

    public Danmu getContent() {
        return content;
    }

    public List<Integer> getDisplayType() {
        return displayType;
    }

    public void setContent(Danmu content) {
        this.content = content;
    }

    public void setDisplayType(List<Integer> displayType) {
        this.displayType = displayType;
    }
}
