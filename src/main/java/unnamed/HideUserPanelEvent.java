package unnamed;

/**
 * Asks the game screen to hide the user panel and close the keyboard.
 */
public class HideUserPanelEvent {
}
