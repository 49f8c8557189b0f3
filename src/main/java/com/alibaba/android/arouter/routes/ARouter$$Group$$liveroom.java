/*
 * Registers one provider route, /liveroom/provider for LiveRoomProvider, in the liveroom group by
 * storing its RouteMeta in the map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.voiceroom.refactor.provider.LiveRoomProvider;

import java.util.Map;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$liveroom implements IRouteGroup {
    public static final int $stable = 0;

    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        // Returning on a null map leaves the group without an entry instead of throwing.
        if (map == null) {
            return;
        }
        // The parameter-type map is null because this provider route declares no arguments.
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, LiveRoomProvider.class, "/liveroom/provider", "liveroom", null, -1, Integer.MIN_VALUE);
        map.put("/liveroom/provider", build);
    }
}
