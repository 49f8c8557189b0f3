/*
 * Pairs a stored Friend record with an int check-box state for one invite-list row.
 */
package com.zalvotec.who.friend.bean;

import com.zalvotec.sdk.core.storage.db.dao.Friend;

public class InviteFriendListBean {
    public Friend friend;
    public int    checkBoxState;
}
