package unnamed;

/**
 * Sent on RxBus when the current team is left or closed: TeamMessageManager clears the team's
 * messages and its unread count.
 */
public class ClearCurrentTeamInfoEvent extends BaseEvent {
}
