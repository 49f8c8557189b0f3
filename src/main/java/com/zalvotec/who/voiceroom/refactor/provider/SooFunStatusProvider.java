/*
 * Reports whether the SooFun feature counts as active. It is active only when ComposeSettings
 * reports the level is in the middle range and ActivityChecker finds no AudioRoomActivity open;
 * init does nothing.
 */
package com.zalvotec.who.voiceroom.refactor.provider;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.soofun.provider.ISooFunStatusProvider;

import unnamed.ActivityChecker;
import unnamed.ComposeSettings;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 1)
@Route(path = "/voiceRoom/sooFun")
public final class SooFunStatusProvider implements ISooFunStatusProvider {
    @Override // com.zalvotec.core.soofun.provider.ISooFunStatusProvider
    public void init(@Nullable Context context) {
    }

    @Override // com.zalvotec.core.soofun.provider.ISooFunStatusProvider
    public boolean isActive() {
        // The activity is matched by its fully qualified class name as a string, so renaming or
        // moving that class would need this literal changed too.
        boolean audioRoomOpen = ActivityChecker.getInstance().hasActivity("com.zalvotec.who.voiceroom.activity.AudioRoomActivity");
        return ComposeSettings.instance.isLevelInMidRange() && !audioRoomOpen;
    }
}
