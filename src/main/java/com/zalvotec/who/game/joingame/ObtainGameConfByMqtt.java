/*
 * Strategy that fetches nothing. After the null checks, it immediately and synchronously reports
 * success with the tag "mqtt join" and a null config, ignoring the parameters.
 */
package com.zalvotec.who.game.joingame;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * Description:
 * mqtt 加入游戏的策略，不携带游戏配置
 */
public final class ObtainGameConfByMqtt implements ObtainGameConf {

    @Override
    public void getGameConf(@NonNull Map<String, String> param, @NonNull ObtainGameConfCallback callback) {
        Intrinsics.checkNotNullParameter(param, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        callback.onSuccess("mqtt join", null);
    }

}
