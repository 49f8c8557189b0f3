/*
 * Puts a single ACTIVITY route into the map: "/voice/song", mapped to VoiceSongActivity with no
 * declared extras. When the map is null nothing happens.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.voiceroom.activity.VoiceSongActivity;

import java.util.Map;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$voice implements IRouteGroup {
    public static final int $stable = 0;

    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
        if (atlas != null) {
            // The group string "voice" matches the first path segment, as it does in the other
            // groups here.
            RouteMeta build = RouteMeta.build(RouteType.ACTIVITY, VoiceSongActivity.class, "/voice/song", "voice", (Map) null, -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            // The key equals the meta path exactly.
            atlas.put("/voice/song", build);
        }
    }
}
