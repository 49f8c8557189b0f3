/*
 * Differs from IH5GameProvider in that status is checked from a non-null parameter map instead of
 * an id; loading still takes a nullable game id.
 */
package com.zalvotec.core.base.api.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

import kotlin.Pair;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public interface ISooFunGameProvider extends IProvider {
    void loadGame(@Nullable String gameId);

    @NonNull
    Pair<Boolean,Boolean> checkGameStatus(@NonNull Map<String,Object> map);

    void setGameEnabled(boolean isEnabled);
}
