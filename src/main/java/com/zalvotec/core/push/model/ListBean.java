/*
 * Keep-annotated holder for one entry of GameBean's list: an int gameType, an int ignoreSubTypes
 * and a list of Integer subTypes.
 */
package com.zalvotec.core.push.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ListBean {

    private int gameType;

    private int ignoreSubTypes;

    private List<Integer> subTypes;

    public int getGameType() {
        return gameType;
    }

    public int getIgnoreSubTypes() {
        return ignoreSubTypes;
    }

    /**
     * Returns the stored list itself, null until setSubTypes runs, so edits through it change this
     * bean.
     */
    public List<Integer> getSubTypes() {
        return subTypes;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setIgnoreSubTypes(int ignoreSubTypes) {
        this.ignoreSubTypes = ignoreSubTypes;
    }

    public void setSubTypes(List<Integer> subTypes) {
        this.subTypes = subTypes;
    }
}
