package unnamed;

/**
 * Posted on RxBus by the message list's view model with the interaction entry's unread count
 * (0 once the interactions are deleted).
 */
public class UnreadCountEvent {
    public int count;
}
