package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The game controllers registered while a Cocos game runs (OldCocosGameController registers on
 * create and unregisters on destroy). Nothing in the tree dispatches to them; the set is kept.
 */
public final class GameMessageDispatcher {

    private static final GameMessageDispatcher INSTANCE = new GameMessageDispatcher();

    private final Set<Object> listeners = Collections.synchronizedSet(new LinkedHashSet<>());

    public static GameMessageDispatcher getInstance() {
        return INSTANCE;
    }

    public void register(Object listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void unregister(Object listener) {
        listeners.remove(listener);
    }
}
