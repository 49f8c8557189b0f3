package unnamed;

/**
 * Posted on the RxBus when a group's tag was bound (GroupCreateDialogFragment.saveGroupTags).
 */
public class GroupTagChangedEvent {
    public final long groupId;
    public final int tagId;
    public final String tagName;

    public GroupTagChangedEvent(long groupId, int tagId, String tagName) {
        this.groupId = groupId;
        this.tagId = tagId;
        this.tagName = tagName;
    }
}
