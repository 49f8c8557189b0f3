package unnamed;

/**
 * RxBus event of the game-invite picker (source 5): the chosen uids and group ids, and the
 * message typed in the share preview when it went through one.
 */
public class SelectResultEvent {
    public String uids;
    public String groupIds;
    public String extraInfo;

    public SelectResultEvent(String uids, String groupIds) {
        this.uids = uids;
        this.groupIds = groupIds;
    }

    public SelectResultEvent(String uids, String groupIds, String extraInfo) {
        this(uids, groupIds);
        this.extraInfo = extraInfo;
    }
}
