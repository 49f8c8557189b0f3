/*
 * Serializable holder for a friend's member level, referenced by FeedModel.friendUserInfo.
 */
package com.zalvotec.who.feed.bean;

import java.io.Serializable;

public class FriendUserInfo implements Serializable{
    public int memberLevel;
}
