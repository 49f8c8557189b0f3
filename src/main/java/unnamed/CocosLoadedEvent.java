package unnamed;

/**
 * Posted on the RxBus when the Cocos avatar container tells the app it has loaded (UniversalInform type 3).
 */
public class CocosLoadedEvent {
}
