package unnamed;

/**
 * A friend or group picked in the invite list; type tells which.
 */
public class InviteFriendItem {
    public int type;
    public String id;
    public String avatar;
    public String name;
}
