package unnamed;

/**
 * A friend's status changed: the new status and the uid of the user whose status it is.
 */
public class FriendStatusEvent {
    public final int status;
    public final String uid;

    public FriendStatusEvent(int status, String uid) {
        this.status = status;
        this.uid = uid;
    }

    public int getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }
}
