/*
 * Adds five provider entries for live and voice rooms to the given map, each keyed by the
 * interface it serves. Four of them share group "voiceRoom", while the live room provider sits in
 * "liveroom". All carry null parameter types, priority -1 and extra Integer.MIN_VALUE. A null map
 * returns at once.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zalvotec.who.voiceroom.AudioRoomFunctionProvider;
import com.zalvotec.who.voiceroom.VoiceRoomProvider;
import com.zalvotec.who.voiceroom.feature.pvp.provider.PVPGameFunctionProvider;
import com.zalvotec.who.voiceroom.refactor.provider.LiveRoomProvider;
import com.zalvotec.who.voiceroom.refactor.provider.SooFunStatusProvider;

import java.util.Map;

import androidx.annotation.Nullable;

@StabilityInferred(parameters = 1)
public final class ARouter$$Providers$$wb_feature_livebroadcast implements IProviderGroup {
    /**
     * Stability constant for Jetpack Compose. The class holds no fields that loadInto reads.
     */
    public static final int $stable = 0;

    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> map) {
        if (map == null) {
            return;
        }
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, LiveRoomProvider.class, "/liveroom/provider", "liveroom", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.core.liveroom.ILiveRoomProvider", build);
        // These two keys sit under a hybrid jscallnative package, so a lookup by those interface
        // names returns these two implementations. Changing either key string breaks that lookup
        // with no compile error.
        RouteMeta pvpGameFunctionMeta = RouteMeta.build(RouteType.PROVIDER, PVPGameFunctionProvider.class, "/voiceRoom/PVPGameFunction", "voiceRoom", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.core.hybrid.bridge.jscallnative.provider.IPVPGameFunctionProvider", pvpGameFunctionMeta);
        RouteMeta audioRoomFunctionMeta = RouteMeta.build(RouteType.PROVIDER, AudioRoomFunctionProvider.class, "/voiceRoom/functionStatus", "voiceRoom", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.core.hybrid.bridge.jscallnative.provider.IAudioRoomFunctionProvider", audioRoomFunctionMeta);
        RouteMeta voiceRoomMeta = RouteMeta.build(RouteType.PROVIDER, VoiceRoomProvider.class, "/voiceRoom/provider", "voiceRoom", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.common.psm.provider.IVoiceroomProvider", voiceRoomMeta);
        RouteMeta sooFunStatusMeta = RouteMeta.build(RouteType.PROVIDER, SooFunStatusProvider.class, "/voiceRoom/sooFun", "voiceRoom", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.core.soofun.provider.ISooFunStatusProvider", sooFunStatusMeta);
    }
}
