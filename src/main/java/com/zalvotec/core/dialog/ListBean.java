/*
 * Keep-annotated bean that pairs a game type with an int ignoreSubTypes value and a list of
 * integer subTypes. The list stays null until it is set, and the getters return each field exactly
 * as stored.
 */
package com.zalvotec.core.dialog;

import androidx.annotation.Keep;

import java.util.List;

@Keep
class ListBean {

    private int gameType;
    private int ignoreSubTypes;
    private List<Integer> subTypes;

    public ListBean() {}

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public int getIgnoreSubTypes() {
        return ignoreSubTypes;
    }

    public void setIgnoreSubTypes(int ignoreSubTypes) {
        this.ignoreSubTypes = ignoreSubTypes;
    }

    public List<Integer> getSubTypes() {
        return subTypes;
    }

    public void setSubTypes(List<Integer> subTypes) {
        this.subTypes = subTypes;
    }

}
