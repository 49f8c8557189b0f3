package com.zalvotec.who.voiceroom.feature.roompk.bean;

import java.util.List;

/**
 * The opponent room's mic users during a PK (the micUsers message), by uid.
 */
public class PkUsersBean {
    public List<String> micUsers;
}
