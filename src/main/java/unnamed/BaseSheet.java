package unnamed;

/**
 * Adds nothing to QuitGroupEvent.
 */
public class BaseSheet extends QuitGroupEvent {
}
