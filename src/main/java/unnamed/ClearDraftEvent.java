package unnamed;

/**
 * Sent on RxBus when the team chat draft is no longer wanted: TeamMessageManager drops it.
 */
public class ClearDraftEvent extends BaseEvent {
}
