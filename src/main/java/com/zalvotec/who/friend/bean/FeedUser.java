package com.zalvotec.who.friend.bean;

/**
 * A user mentioned in a feed title (one entry of the latest-feed card's titleAtUserList JSON);
 * the card colours the name where it appears in the title.
 */
public class FeedUser {

    private String userName;

    public String getUserName() {
        return userName;
    }
}
