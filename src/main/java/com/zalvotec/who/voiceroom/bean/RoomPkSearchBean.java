/*
 * Serializable search result for a room PK match, with user and room identity, a reserve button
 * state and the searched text.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;

public class RoomPkSearchBean implements Serializable {
    public String iconImg;
    public String userName;
    public String gender;
    public String uid;
    public String roomId;
    public int reserveBtnState;
    public String searchText;

    public RoomPkSearchBean() {
    }
}
