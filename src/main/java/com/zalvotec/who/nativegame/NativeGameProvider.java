/*
 * Launches native games for other modules through an ARouter route. Each start method serializes
 * the V2GameConfig to JSON with Gson and starts an activity that reads it from the
 * "native_game_config" extra. One PaintServiceConnector is created lazily by setNativeGameListener
 * and discarded by setNativeGameVisible.
 */
package com.zalvotec.who.nativegame;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.zalvotec.common.psm.provider.INativeGameProvider;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.bean.GameTypeUtil;
import com.zalvotec.who.nativegame.activity.NativeGameActivity;
import com.zalvotec.who.nativegame.activity.NativeGamePaintActivity;
import com.zalvotec.who.nativegame.nativegame.GameNativeActivity;

import unnamed.PaintServiceConnector;
import unnamed.ShareBundle;

@Route(path = "/nativegame/provider")
public class NativeGameProvider implements INativeGameProvider {
    /**
     * Null until setNativeGameListener runs. Later listener calls reuse this same instance until
     * setNativeGameVisible clears it.
     */
    public PaintServiceConnector gameHelper = null;

    @Override
    public void startNativeGame(Context context, V2GameConfig nativeGameConfig) {
        Intent intent = new Intent(context, GameNativeActivity.class);
        intent.putExtra("native_game_config",new Gson().toJson(nativeGameConfig));
        context.startActivity(intent);

    }

    @Override
    public void setNativeGameVisible(boolean visible) {
        if (gameHelper != null) {
            gameHelper.unbind(visible);
        }
        // Cleared even when it was already null, so the next setNativeGameListener call builds a
        // new connector.
        gameHelper = null;
    }

    @Override
    public void startNativeGameWithParam(Context context, V2GameConfig nativeGameConfig, String gameCode) {
        Intent intent = null;
        // Codes for which isPaintGame is true open NativeGamePaintActivity. Any other code,
        // including unrecognized ones, opens NativeGameActivity.
        if (GameTypeUtil.INSTANCE.isPaintGame(gameCode)) {
            intent = new Intent(context, NativeGamePaintActivity.class);
        } else {
            intent = new Intent(context, NativeGameActivity.class);
        }
        intent.putExtra("native_game_config", new Gson().toJson(nativeGameConfig));
        context.startActivity(intent);
    }

    @Override
    public void setNativeGameListener(ShareBundle bridge) {
        if (gameHelper == null) {
            gameHelper = new PaintServiceConnector();
        }
        gameHelper.bind(bridge);
    }

    @Override
    public void init(Context context) {

    }
}
