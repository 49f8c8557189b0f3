/*
 * Carries a list of Friend records as one object, with no logic.
 */
package com.beldavia.bean;

import com.zalvotec.sdk.core.storage.db.dao.Friend;

import java.util.List;

public class FriendsEvent {

    public List<Friend> friendsList;

}
