package com.zalvotec.core.gamestart.util.provider;

import unnamed.MatchMessageCallback;
import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Router service that passes the match-random topic's messages to the game start tasks.
 */
public interface GameLauncherProvider extends IProvider {

    /**
     * Routes the match-random topic's messages to callback until unregisterMatchReceiver(object).
     */
    void registerMatchReceiver(Object object, MatchMessageCallback callback);

    void unregisterMatchReceiver(Object object);
}
