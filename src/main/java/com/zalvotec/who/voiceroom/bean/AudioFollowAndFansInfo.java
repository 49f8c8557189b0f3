/*
 * Holds four integer values for follow and fan-club results, permission and level, all
 * serializable.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;

public class AudioFollowAndFansInfo implements Serializable {
    public int fansClubPermission;
    public int fansClubResult;
    public int followResult;
    public int fansClubLevel;
}
