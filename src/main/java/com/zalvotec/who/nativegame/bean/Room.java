/*
 * Lobby room data: own, followed and public groups, each a Root holding its RoomInfo list, a
 * description and default url and text, plus a list of UI entries.
 */
package com.zalvotec.who.nativegame.bean;

import com.zalvotec.core.gamestart.bean.RoomInfo;

import java.util.ArrayList;
import java.util.List;

public class Room {
    /**
     * The four ROOM_TYPE_* values run from 0 to 3. CREATE_ROOM and SEARCH_ROOM reuse 2 and 3, so a
     * bare int can't tell the two sets apart.
     */
    public static final int ROOM_TYPE_MINE = 0;//我
    public static final int ROOM_TYPE_FOLLOW = 1;
    public static final int ROOM_TYPE_RECOMMEND = 2;
    public static final int ROOM_TYPE_EMPTY = 3;

    public static final int CREATE_ROOM = 2;  //创建房间
    public static final int SEARCH_ROOM = 3;  //搜索房间

    public static class Root {
        public List<RoomInfo> roomList;
        public String desc;
        public String defaultUrl;
        public String defaultDesc;
    }

    /**
     * Each UiInfo carries an int type that can be compared with the constants above.
     */
    public ArrayList<UiInfo> uiInfo;
    public static class UiInfo {
        public String bgUrl;
        public String iconUrl;
        public int type;
        public String title;
        public String desc;
    }
    /**
     * Any of the three groups may be null when not set.
     */
    public Root own;
    public Root follow;
    public Root pub;
}
