/*
 * Registers the single activity route /main/enter for MainActivity in the main group, with the
 * full set of arguments that route declares.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.main.activity.MainActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$main implements IRouteGroup {
    public static final int $stable = 0;

    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        if (map == null) {
            return;
        }
        // The route takes twelve arguments with mixed type codes. tabId, square_index,
        // chatTabIndex and topTabId use 3, isPush uses 0, and the other seven use 8. tabId and
        // tab_id are separate names.
        RouteMeta build = RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/enter", "main", MapsKt.mapOf(new Pair("tabId", 3), new Pair("square_index", 3), new Pair("gameType", 8), new Pair("chatTabIndex", 3), new Pair("tab_id", 8), new Pair("select_tab", 8), new Pair("isPush", 0), new Pair("topTabId", 3), new Pair("gameinfo", 8), new Pair("action", 8), new Pair("tabKey", 8), new Pair("params", 8)), -1, Integer.MIN_VALUE);
        map.put("/main/enter", build);
    }
}
