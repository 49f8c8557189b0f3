package unnamed;

/**
 * Posted on the RxBus by a mission whose action is the welfare page itself (/welfare/enter?type=N):
 * select is true when the action named the mission type whose tab the welfare page should show.
 */
public class MissionTabRefreshEvent {
    public final boolean select;
    public final int type;

    public MissionTabRefreshEvent(boolean select, int type) {
        this.select = select;
        this.type = type;
    }
}
