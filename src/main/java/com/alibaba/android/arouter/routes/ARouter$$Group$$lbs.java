/*
 * Registers one activity route, /lbs/enter for NearbyActivity, in the lbs group. It declares no
 * arguments and is added only when loadInto receives a non-null map.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.friend.activity.NearbyActivity;

import java.util.Map;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$lbs implements IRouteGroup {
    /**
     * Holds no routing state; loadInto never reads or writes it.
     */
    public static final int $stable = 0;

    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        if (map == null) {
            return;
        }
        RouteMeta build = RouteMeta.build(RouteType.ACTIVITY, NearbyActivity.class, "/lbs/enter", "lbs", null, -1, Integer.MIN_VALUE);
        map.put("/lbs/enter", build);
    }
}
