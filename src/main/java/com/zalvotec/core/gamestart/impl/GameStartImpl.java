/*
 * Serves the game start URL and SDK version through IGameStartProvider, looked up by its ARouter
 * path; each getter reads GameStartState on every call rather than caching, and may return null.
 */
package com.zalvotec.core.gamestart.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.gamestart.api.IGameStartProvider;

import unnamed.GameStartState;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@Route(path = "/gamestart/func")
public final class GameStartImpl implements IGameStartProvider {
    @Override
    public void init(@NotNull Context context) {
        // Only rejects a null context; nothing is stored, so the getters do not depend on init
        // having run.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    @Nullable
    public String getStartUrl() {
        return GameStartState.getStartUrl();
    }

    @Override
    @Nullable
    public String getSdkVersion() {
        return GameStartState.getSdkVersion();
    }
}
