package unnamed;

/**
 * Posted on the RxBus for private command 1116, carrying the uid that sent it.
 */
public class FromUidEvent {
    public String fromUid;

    public FromUidEvent(String fromUid) {
        this.fromUid = fromUid;
    }
}
