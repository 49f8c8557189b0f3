package com.zalvotec.core.soofun;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.base.api.provider.ISooFunGameProvider;

import org.json.JSONObject;

import java.util.Map;

import kotlin.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 嗖饭游戏 ARouter Provider: the open-platform launcher asks it whether a jump is a SooFun game before the launch
 * steps run (the H5 game has its own, /receive/h5GamePrepareLaunch).
 */
@Route(path = "/receive/prepareLaunch")
public final class SooFunGameProvider implements ISooFunGameProvider {
    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    public void loadGame(@Nullable String gameId) {
        // CHOICE: the game's loading page, as the H5 provider's loadGame shows its loading image.
        SooFunManager.INSTANCE.setGameVisible(false);
    }

    /**
     * map holds the jump's "op_jump_args". Pair(first = the launch may go on, second = the args are a SooFun game):
     * a SooFun game is one whose thirdGameInfo.thirdGameSource is "sooFun" or "pfSooFun" (as PathRouter tells them);
     * CHOICE: its own check is that baseInfo and thirdGameInfo are there (what SooFunManager.onStartLaunch opens it
     * with). Other args go on as not SooFun.
     */
    @NonNull
    @Override
    public Pair<Boolean, Boolean> checkGameStatus(@NonNull Map<String, Object> map) {
        try {
            JSONObject args = new JSONObject(String.valueOf(map.get("op_jump_args")));
            JSONObject thirdGameInfo = args.optJSONObject("thirdGameInfo");
            String source = thirdGameInfo == null ? null : thirdGameInfo.optString("thirdGameSource");
            if (!TextUtils.equals(source, "sooFun") && !TextUtils.equals(source, "pfSooFun")) {
                return new Pair<>(true, false);
            }
            return new Pair<>(args.optJSONObject("baseInfo") != null, true);
        } catch (Exception e) {
            return new Pair<>(true, false);
        }
    }

    /** CHOICE: enabled shows the game, not enabled its loading page (SooFunManager.setGameVisible). */
    @Override
    public void setGameEnabled(boolean isEnabled) {
        SooFunManager.INSTANCE.setGameVisible(isEnabled);
    }
}
