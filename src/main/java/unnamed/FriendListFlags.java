package unnamed;

/**
 * Whether this process has already asked the server for the friend list; until it has, the list
 * still needs its first load.
 */
public final class FriendListFlags {
    private static final FriendListFlags INSTANCE = new FriendListFlags();

    private volatile boolean getFriend;

    private FriendListFlags() {
    }

    public static FriendListFlags getInstance() {
        return INSTANCE;
    }

    public boolean isNeedInitFriendList() {
        return !getFriend;
    }

    public boolean isGetFriend() {
        return getFriend;
    }

    public void setGetFriend(boolean getFriend) {
        this.getFriend = getFriend;
    }
}
