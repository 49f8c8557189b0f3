/*
 * Carries one int membership flag, with no logic or validation.
 */
package com.zalvotec.who.voiceroom.bean;

public class InFansClubBean {

    /**
     * inFansClub : 1 1在粉丝团 0
     */

    public int inFansClub;

}
