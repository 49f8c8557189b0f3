/*
 * Registers the joingame group's two fragment routes into the caller's map: /joingame/choosegame
 * for SelectRoomTypeFragment and /joingame/enterroom for SearchRoomFragment. Neither route
 * declares argument types, and each key matches its stored path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.nativegame.fragment.SearchRoomFragment;
import com.zalvotec.who.nativegame.fragment.SelectRoomTypeFragment;

import java.util.Map;

public final class ARouter$$Group$$joingame implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        // A null map is ignored rather than dereferenced, so no route is added.
        if (map == null) {
            return;
        }
        RouteMeta build = RouteMeta.build(RouteType.FRAGMENT, SelectRoomTypeFragment.class, "/joingame/choosegame", "joingame", null, -1, Integer.MIN_VALUE);
        map.put("/joingame/choosegame", build);
        RouteMeta build2 = RouteMeta.build(RouteType.FRAGMENT, SearchRoomFragment.class, "/joingame/enterroom", "joingame", null, -1, Integer.MIN_VALUE);
        map.put("/joingame/enterroom", build2);
    }
}
