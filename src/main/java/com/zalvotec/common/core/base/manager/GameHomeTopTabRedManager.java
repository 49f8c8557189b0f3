/*
 * Keeps one eagerly created instance that passes TopTabRedBean updates to every registered
 * GameHomeTopTabRedListener. Register, unregister and notify each lock the same list, so a notify
 * pass sees a stable set of listeners. A null bean is dropped without calling anyone.
 */
package com.zalvotec.common.core.base.manager;

import com.zalvotec.common.core.base.listener.GameHomeTopTabRedListener;
import com.zalvotec.common.psm.common.bean.TopTabRedBean;

import java.util.ArrayList;
import java.util.List;

public class GameHomeTopTabRedManager {



    private static final GameHomeTopTabRedManager instance = new GameHomeTopTabRedManager();


    private final List<GameHomeTopTabRedListener> gameHomeTopTabRedListenerList = new ArrayList<>();


    public static GameHomeTopTabRedManager getInstance() {
        return instance;
    }

    public void notifyGameHomeTopTab(TopTabRedBean bean) {
        if (bean != null) {
            synchronized (gameHomeTopTabRedListenerList) {
                for (int i = 0; i < gameHomeTopTabRedListenerList.size(); i++) {
                    // Null entries can be registered, so they are checked before the call.
                    GameHomeTopTabRedListener o = gameHomeTopTabRedListenerList.get(i);
                    if (o != null) {
                        o.topTabRedDotListener(bean);
                    }
                }
            }
        }

    }

    public void registerGameHomeTopTabListener(GameHomeTopTabRedListener listener) {
        synchronized (gameHomeTopTabRedListenerList) {
            // The contains check stops one listener from being called twice per update.
            if (!gameHomeTopTabRedListenerList.contains(listener)) {
                gameHomeTopTabRedListenerList.add(listener);
            }
        }
    }

    public void unregisterGameHomeTopTabListener(GameHomeTopTabRedListener listener) {
        synchronized (gameHomeTopTabRedListenerList) {
            // remove on a listener that is not present leaves the list unchanged.
            gameHomeTopTabRedListenerList.remove(listener);
        }
    }

}
