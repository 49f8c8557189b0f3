/*
 * Holds a list of boxed Integer ids and a room id string.
 */
package com.zalvotec.who.voiceroom.bean;

import java.util.ArrayList;

public class LiveVideoPermissionBean {
    public ArrayList<Integer> sidList;
    public String roomId;
}
