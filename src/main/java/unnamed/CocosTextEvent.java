package unnamed;

/**
 * Tells the chat list that text was sent from the Cocos keyboard.
 */
public class CocosTextEvent {
}
