/*
 * Decides whether a double-opening check passes for the current game and room, and reports
 * failures on RxBus. The game id comes from GameStartState.gameType, or from the value stored in
 * UserInfoSPManager when that is empty; the room id comes from AppConfig. The pair goes to
 * DoubleOpeningUtil. The provider is registered with ARouter under the @Route path, and init does
 * nothing.
 */
package com.zalvotec.core.gamestart.util.provider;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.core.gamestart.util.DoubleOpeningUtil;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.router.WBRouterGameStateManager;
import com.zalvotec.sdk.router.service.DoubleCheckProvider;

import unnamed.AppConfig;
import unnamed.DoubleCheckFailedEvent;
import unnamed.GameStartState;
import unnamed.GameStatusHelper;
import androidx.annotation.Nullable;

@Route(path = "/double/doubleCheckProvider")
public final class DoubleCheckProviderImpl implements DoubleCheckProvider {
    @Override
    public boolean isDoubleChecked() {
        String roomId = AppConfig.getRoomId();
        String gameId = GameStartState.gameType;
        if (TextUtils.isEmpty(gameId)) {
            gameId = UserInfoSPManager.getInstance().getDoubleGameType();
        }

        // The early return happens only when both ids are empty; if just one is empty, the pair
        // still goes to checkCanDoubleOpening.
        if(TextUtils.isEmpty(gameId) && TextUtils.isEmpty(roomId)){
            //如果为空,直接返回false
            RxBus.get().post(new DoubleCheckFailedEvent());
            return false;
        }

        boolean isDoubleStart = DoubleOpeningUtil.INSTANCE.checkCanDoubleOpening(gameId, roomId);
        if(!isDoubleStart){
            RxBus.get().post(new DoubleCheckFailedEvent());
        }
        // A passed check with no running or ending game returns false without posting
        // DoubleCheckFailedEvent; the event is posted only when the ids are empty or the check
        // itself fails.
        return isDoubleStart && (WBRouterGameStateManager.getInstance().checkIsGameRunningAllExceptAudioRoom() || GameStatusHelper.isGameEnding());
    }

    @Override
    public void init(@Nullable Context context) {
    }
}
