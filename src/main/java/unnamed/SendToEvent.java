package unnamed;

/**
 * RxBus event of the share preview (/sharecomp/preview) when it has no listener: the user pressed
 * send for these targets (comma-joined uids and group ids) with the typed message.
 */
public class SendToEvent {
    public String uids;
    public String groupIds;
    public String extraInfo;

    public SendToEvent(String uids, String groupIds, String extraInfo) {
        this.uids = uids;
        this.groupIds = groupIds;
        this.extraInfo = extraInfo;
    }
}
