/*
 * Serializable @Keep bean combining a tab type, a scene code and value, an int type, a
 * SelectedNewGameConf and a framework type, with constants for invite types and group types.
 */
package com.zalvotec.core.gameinvite.bean.panel;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SelectedGameInfo implements Serializable {
    public static final int INVITE_TYPE_CLASSIC_GAME = 1;
    public static final int INVITE_TYPE_MINI_GAME = 2;
    public static final int INVITE_TYPE_GROUP_MATCH = 3;

    /**
     * Group type codes also run 1 to 3, overlapping the invite type numbers, so a bare value
     * doesn't show which set it belongs to.
     */
    public static final int GAME_GROUP_TYPE_1V1 = 1;
    public static final int GAME_GROUP_TYPE_2V2 = 2;
    public static final int GAME_GROUP_TYPE_CLASSIC = 3;

    public int tabType;
    public String sceneCode;
    public String sceneValue;
    public int type;
    public SelectedNewGameConf selectedNewGameConf;
    public int frameworkType;


    @Override
    public String
    toString() {
        return "SelectedGameInfo{" +
                "tabType=" + tabType +
                ", sceneCode='" + sceneCode + '\'' +
                ", sceneValue='" + sceneValue + '\'' +
                ", type=" + type +
                ", selectedNewGameConf=" + selectedNewGameConf +
                ", frameworkType=" + frameworkType +
                '}';
    }
}
