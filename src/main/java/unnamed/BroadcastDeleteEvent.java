package unnamed;

/**
 * A broadcast was deleted; lists showing it drop the item with this id.
 */
public class BroadcastDeleteEvent {
    public long broadcastId;

    public BroadcastDeleteEvent(long broadcastId) {
        this.broadcastId = broadcastId;
    }
}
