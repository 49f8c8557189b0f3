/*
 * Registers the home group's two activity routes into the map passed to loadInto: /home/friend for
 * UserNowPlayGameActivity and /home/room for RoomActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.nativegame.activity.RoomActivity;
import com.zalvotec.who.nativegame.activity.UserNowPlayGameActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ARouter$$Group$$home implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        if (map == null) {
            return;
        }
        RouteMeta build = RouteMeta.build(RouteType.ACTIVITY, UserNowPlayGameActivity.class, "/home/friend", "home", null, -1, Integer.MIN_VALUE);
        map.put("/home/friend", build);
        // clickToBuyRoom is the only declared argument in this group, with type code 3; the friend
        // route passes null and so declares none.
        RouteMeta build2 = RouteMeta.build(RouteType.ACTIVITY, RoomActivity.class, "/home/room", "home", MapsKt.mapOf(new Pair("clickToBuyRoom", 3)), -1, Integer.MIN_VALUE);
        map.put("/home/room", build2);
    }
}
