/*
 * Registers the inherited add-friends screen under the /message/addFriends route.
 */
package com.zalvotec.who.friend.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/message/addFriends")
public class AddFriendFixActivity extends AddFriendsActivity {
}
