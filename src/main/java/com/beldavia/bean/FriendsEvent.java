package com.beldavia.bean;

import com.zalvotec.protocol.db.dao.Friend;

import java.util.List;

public class FriendsEvent {

    public List<Friend> friendsList;

}
