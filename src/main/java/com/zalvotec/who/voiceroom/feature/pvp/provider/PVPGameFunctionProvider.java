package com.zalvotec.who.voiceroom.feature.pvp.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.hybrid.bridge.jscallnative.provider.IPVPGameFunctionProvider;
import com.zalvotec.who.voiceroom.feature.pvp.PVPManager;

import androidx.annotation.NonNull;

/**
 * The PVP game's web dialog (NewWebViewFragmentDialog) reports its page events here: a load error
 * goes to the room's PVP view as a failed load, a finished load shows the game.
 */
@Route(path = "/voiceRoom/PVPGameFunction")
public final class PVPGameFunctionProvider implements IPVPGameFunctionProvider {
    @Override
    public void init(Context context) {
    }

    @Override
    public void sendPvpGameResult(int resultType, @NonNull String userList, @NonNull String matchInfo) {
        PVPManager.instance.onWebReceivedError(resultType, userList, matchInfo);
    }

    @Override
    public void resetPvpGame() {
        PVPManager.instance.onWebPageLoaded();
    }
}
