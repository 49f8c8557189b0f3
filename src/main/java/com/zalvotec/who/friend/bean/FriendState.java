/*
 * Pairs a friend with a checkbox state, one of three constants, starting unselected.
 */
package com.zalvotec.who.friend.bean;

import com.zalvotec.sdk.core.storage.db.dao.Friend;

public class FriendState {
    public static final int STATE_UNSELECTED = 0;
    public static final int STATE_SELECTED = 1;
    public static final int STATE_UNABLE= 2;
    public Friend friend;
    public int state = STATE_UNSELECTED;//checkbox默认状态，未选中
}
