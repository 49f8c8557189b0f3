/*
 * Keep-annotated holder pairing an int type with a list of ListBean entries; StrategyBean carries
 * one of these as its game.
 */
package com.zalvotec.core.push.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class GameBean {

    private int type;

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getType() {
        return type;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }
}
