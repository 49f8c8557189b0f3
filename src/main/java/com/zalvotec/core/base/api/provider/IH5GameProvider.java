package com.zalvotec.core.base.api.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.Pair;

import unnamed.Nullable2;
import unnamed.NonNull2;

/**
 * Router-provided H5 game service. checkGameStatus returns a pair of flags that is never null.
 */
public interface IH5GameProvider extends IProvider {

    @NonNull2
    Pair<Boolean, Boolean> checkGameStatus(@Nullable2 String gameId);

    void loadGame(@Nullable2 String gameId);

    void setGameEnabled(boolean enabled);
}
