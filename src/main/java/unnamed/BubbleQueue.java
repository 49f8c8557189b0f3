package unnamed;

/**
 * The chat bubbles waiting to be shown in a Cocos game. OldCocosGameController only declares one.
 */
public class BubbleQueue {
}
