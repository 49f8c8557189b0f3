/*
 * Registers one activity route, /input/enter for InputActivity, in the input group, together with
 * its three declared arguments.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.user.activity.InputActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$input implements IRouteGroup {
    public static final int $stable = 0;

    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        if (map == null) {
            return;
        }
        // canEdit and is_read_only share type code 0, and right_title has code 8; mapOf keeps all
        // three in one parameter map on the RouteMeta.
        RouteMeta build = RouteMeta.build(RouteType.ACTIVITY, InputActivity.class, "/input/enter", "input", MapsKt.mapOf(new Pair("canEdit", 0), new Pair("right_title", 8), new Pair("is_read_only", 0)), -1, Integer.MIN_VALUE);
        map.put("/input/enter", build);
    }
}
