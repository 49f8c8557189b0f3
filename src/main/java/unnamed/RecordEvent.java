package unnamed;

/**
 * Posted on the RxBus when a picker opened from the record/share flow (source 5) is closed; the
 * callers pass 1 for that close.
 */
public class RecordEvent {
    public final int type;

    public RecordEvent(int type) {
        this.type = type;
    }
}
