/*
 * Holds a room's viewer counts and one list of viewer user records.
 */
package com.zalvotec.who.voiceroom.bean;

import com.zalvotec.common.psm.user.bean.UserInfo;

import java.util.ArrayList;

public class AudioRoomViewer {
    public String roomId;
    public int totalCount;
    public int viewerCount;
    public ArrayList<UserInfo> viewerList;
}
