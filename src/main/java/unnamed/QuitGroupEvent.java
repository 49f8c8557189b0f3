package unnamed;

/**
 * Sent to IQuitGroupEventListener after the user quits a group; carries no data.
 */
public class QuitGroupEvent {
}
