package unnamed;

/**
 * Posted on the RxBus to close the team dialog (ChatTeamDialogFragment); it carries nothing.
 */
public class CloseTeamDialogEvent extends BaseEvent {
}
