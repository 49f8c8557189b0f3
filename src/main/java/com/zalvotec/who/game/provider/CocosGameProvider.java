package com.zalvotec.who.game.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.pay.provider.ICocosGameProvider;

import unnamed.GameActionListenerHolder;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Routed service that forwards game events to the running Cocos game (the GameActionListener in
 * GameActionListenerHolder), if there is one.
 */
@Route(path = "/cocosgame/provider")
public final class CocosGameProvider implements ICocosGameProvider {
    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    public void reportGameEvent(@NonNull String cmd, @NonNull String content) {
        Intrinsics.checkNotNullParameter(cmd, "cmd");
        Intrinsics.checkNotNullParameter(content, "content");
        // With no holder instance, the event is dropped silently.
        if (GameActionListenerHolder.getService() != null) {
            GameActionListenerHolder.getService().dispatchCommand(cmd, content);
        }
    }
}
