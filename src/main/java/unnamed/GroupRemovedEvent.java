package unnamed;

/**
 * Posted on RxBus when the server reports that a group was removed (group cmd 1008).
 */
public class GroupRemovedEvent {
    public final long groupId;

    public GroupRemovedEvent(long groupId) {
        this.groupId = groupId;
    }
}
