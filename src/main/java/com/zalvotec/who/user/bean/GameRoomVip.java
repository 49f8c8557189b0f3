/*
 * Lists VIP rooms with background, logo, jump URL, due date and integer type and status flags,
 * plus an option type string.
 */
package com.zalvotec.who.user.bean;

import java.util.List;

public class GameRoomVip {

    public List<Rooms> rooms;

    public String optionType;

    /**
     * Inner (non-static) class, so creating one needs an enclosing GameRoomVip instance.
     */
    public class Rooms {

        public String roomId;
        public String backgroudImgUrl;
        public String logo;
        public String jumpUrl;
        public String dueDate;
        public int roomType;
        public int isPrettyRoom;
        public int passwdEnable;
        public int status;

    }
}
