package unnamed;

/**
 * Controller for the new Cocos container (type "newCocos"); only what the abstract controller does.
 */
public class NewCocosGameController extends AbstractCocosGameController {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** The new container publishes no game info. */
        public String getCurrentInfo() {
            return null;
        }
    }
}
