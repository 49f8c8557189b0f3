package com.zalvotec.who.voiceroom.feature.roompk.bean;

/**
 * Room PK bye (the crossRoomPkByb message): no opponent was found; the points it earns and the
 * sign-up page.
 */
public class PkSyBybBean {
    public int integralChange;
    public String registrationUrl;
}
