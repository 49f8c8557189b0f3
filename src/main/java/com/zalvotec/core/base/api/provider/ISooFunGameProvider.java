package com.zalvotec.core.base.api.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

import kotlin.Pair;

import unnamed.Nullable2;
import unnamed.NonNull2;

/**
 * Game service whose status check takes a parameter map instead of a game id. The result pair is
 * never null.
 */
public interface ISooFunGameProvider extends IProvider {
    void loadGame(@Nullable2 String gameId);

    @NonNull2
    Pair<Boolean,Boolean> checkGameStatus(@NonNull2 Map<String,Object> map);

    void setGameEnabled(boolean isEnabled);
}
