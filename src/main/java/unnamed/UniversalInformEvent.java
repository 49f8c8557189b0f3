package unnamed;

/**
 * Posted on the RxBus when an open-platform page sends a "universalInform" notice: its code and
 * type.
 */
public class UniversalInformEvent {
    public final int code;
    public final int type;

    public UniversalInformEvent(int code, int type) {
        this.code = code;
        this.type = type;
    }
}
