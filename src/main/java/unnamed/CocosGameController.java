package unnamed;

/**
 * One Cocos game controller behind CocosGameContainer: the activity calls of CocosController, plus
 * whether it was created, whether its game is usable, and messages from the game (JS -> native).
 */
public interface CocosGameController extends CocosController {
    boolean isCreated();

    boolean isActive();

    void onCocosMessage(String cmd, String content);
}
