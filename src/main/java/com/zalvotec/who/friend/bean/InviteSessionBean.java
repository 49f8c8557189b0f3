/*
 * Pairs a stored Session with an int check-box state for one invite-list row.
 */
package com.zalvotec.who.friend.bean;

import com.zalvotec.sdk.core.storage.db.dao.Session;

public class InviteSessionBean {
    public Session session;
    public int     checkBoxState;
}
