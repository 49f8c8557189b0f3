/*
 * Serializable bean with a title, an image, team settings, a tab type, a game name and type, a
 * timeout and a list of InviteGameList.ClassicGameCollectionInfo entries; @Keep keeps it from
 * being stripped by shrinking.
 */
package com.zalvotec.core.gameinvite.bean.panel;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class GameInviteCollectionInfo implements Serializable {
    public String title;
    public String image;
    public int teamType;
    public int organizeTeamTimeOut;
    public ArrayList<InviteGameList.ClassicGameCollectionInfo> classicGameCollectionInfos;
    public int tabType;
    public String gameName;
    public String gameType;
    public int timeout;
}
