package com.zalvotec.core.gamestart.util.provider;

import unnamed.MatchMessageCallback;
import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.GameLaunchListener;
import androidx.annotation.NonNull;

/**
 * Router service that starts a game from an untyped parameter object.
 */
public interface GameLauncherProvider extends IProvider {

    /**
     * Same as launch, but reports progress or results to the given listener.
     */
    void launchWithListener(@NonNull Object params, @NonNull GameLaunchListener listener);

    void launch(@NonNull Object params);

    /**
     * Routes the match-random topic's messages to callback until unregisterMatchReceiver(object).
     */
    void registerMatchReceiver(Object object, MatchMessageCallback callback);

    void unregisterMatchReceiver(Object object);
}
