/*
 * Serializable fan club data: club name, room uid, username and cost text. @Keep protects it from
 * shrinking.
 */
package com.zalvotec.common.psm.game.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class FansClubInfo implements Serializable {
    public String clubName;
    public String roomUid;
    public String username;
    public String costDesc;
}
