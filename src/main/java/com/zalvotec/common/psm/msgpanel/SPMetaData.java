/*
 * Holds serializable room and game fields; CONFIG is a shared key string, TYPE_ROOM and
 * GAME_TYPE_NATIVE are both 1, and isSelfDescrobe starts false.
 */
package com.zalvotec.common.psm.msgpanel;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;

import java.io.Serializable;

public class SPMetaData implements Serializable
{
    public static final String CONFIG = "config";
    public String roomId;
    public int gameType;
    public long channelId;
    public int guessLength;
    public int gameStage;
    public String roomConfig;
    public V2GameConfig gameConfig;
    public int gameTypeId;
    public int bizType;
    public boolean isSelfDescrobe = false;
    public int type;
    public static final int TYPE_ROOM = 1;
    public static final int GAME_TYPE_NATIVE = 1;
}
