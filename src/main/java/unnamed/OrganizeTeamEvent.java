package unnamed;

/**
 * Posted on the RxBus when a 2v2 team begins organizing: the flag the sender passes and the
 * organize time-out in seconds.
 */
public class OrganizeTeamEvent extends BaseEvent {
    public final boolean flag;
    public final int timeOut;

    public OrganizeTeamEvent(boolean flag, int timeOut) {
        this.flag = flag;
        this.timeOut = timeOut;
    }
}
