package unnamed;

/**
 * RxBus event: a friend request to uid succeeded.
 */
public class AddFriendSuccessEvent {
    public String uid;

    public AddFriendSuccessEvent(String uid) {
        this.uid = uid;
    }
}
