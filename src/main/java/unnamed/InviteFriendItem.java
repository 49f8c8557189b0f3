package unnamed;

import java.util.List;

/**
 * A friend or group picked in the invite list; type tells which.
 */
public class InviteFriendItem {
    public int type;
    public String id;
    public String avatar;
    public String name;
    /** A group's member avatars (type 2). */
    public List<String> avatars;
}
