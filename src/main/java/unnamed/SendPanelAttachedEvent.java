package unnamed;

/**
 * The chat send panel was attached to its window.
 */
public class SendPanelAttachedEvent {
}
