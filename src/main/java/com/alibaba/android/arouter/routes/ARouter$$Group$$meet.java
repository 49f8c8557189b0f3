/*
 * Registers one activity route for RecommendUserActivity in the meet group; it declares no
 * arguments.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.friend.activity.RecommendUserActivity;

import java.util.Map;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$meet implements IRouteGroup {
    public static final int $stable = 0;

    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        if (map == null) {
            return;
        }
        RouteMeta build = RouteMeta.build(RouteType.ACTIVITY, RecommendUserActivity.class, "/meet/recommendusers", "meet", null, -1, Integer.MIN_VALUE);
        // The map key is /meet/recommendUsers in camel case, while the RouteMeta holds the
        // lowercase /meet/recommendusers. Map keys are case-sensitive, so lookups here must use
        // the key as written.
        map.put("/meet/recommendUsers", build);
    }
}
