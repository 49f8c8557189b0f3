/*
 * Router service that checks a game's status by nullable id and returns a non-null pair of
 * booleans, loads a game by id, and switches games on or off.
 */
package com.zalvotec.core.base.api.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.Pair;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public interface IH5GameProvider extends IProvider {

    @NonNull
    Pair<Boolean, Boolean> checkGameStatus(@Nullable String gameId);

    void loadGame(@Nullable String gameId);

    void setGameEnabled(boolean enabled);
}
