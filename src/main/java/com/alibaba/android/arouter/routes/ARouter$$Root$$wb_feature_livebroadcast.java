package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

import androidx.annotation.Nullable;

/**
 * Registers the voice and live room groups. "voice" and "voiceRoom" are distinct keys.
 * All four groups ("voice", "music", "liveroom", "voiceRoom") are built.
 */
@StabilityInferred(parameters = 1)
public final class ARouter$$Root$$wb_feature_livebroadcast implements IRouteRoot {
    /**
     * Compose stability marker; it does not affect registration.
     */
    public static final int $stable = 0;

    @Override // com.alibaba.android.arouter.facade.template.IRouteRoot
    public void loadInto(@Nullable Map<String, Class<? extends IRouteGroup>> map) {
        // A null map is ignored.
        if (map == null) {
            return;
        }
        map.put("voice", ARouter$$Group$$voice.class);
        map.put("music", ARouter$$Group$$music.class);
        map.put("liveroom", ARouter$$Group$$liveroom.class);
        map.put("voiceRoom", ARouter$$Group$$voiceRoom.class);
    }
}
