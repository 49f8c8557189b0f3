/*
 * Serializable snapshot of one game room: its id, title, mode, level, password flag, seat list and
 * observer id list, where each seat is a NativeGamePostion that carries the seated user.
 */
package com.zalvotec.who.nativegame.bean;

import com.zalvotec.common.psm.user.bean.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class NativeGameRoomInfo implements Serializable {
    public static final int GUESS_VOICE = 2;

    public String roomId;
    public String title;
    public int gameModel;
    public int level;
    public String roomLevelTitle;
    public boolean privateRoom;//是否是密码房
    /**
     * No constructor fills this or observerList, so both stay null until assigned and must be
     * checked before iterating.
     */
    public ArrayList<NativeGamePostion> positions;
    public ArrayList<String> observerList;//观战的

    /**
     * One seat. master, prepared and status default to 0, false and 0, and userInfo stays null
     * until set.
     */
    public static class NativeGamePostion implements Serializable {
        public String positionId;
        public String uid;
        public String campId;
        public int master;
        public boolean prepared;
        public int status;
        public UserInfo userInfo;
    }
}
