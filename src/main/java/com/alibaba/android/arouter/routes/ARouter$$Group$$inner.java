/*
 * Registers one fragment route, /inner/gamechoice for ChoiceSecondGameDialogFragment, in the inner
 * group. It declares three arguments, gameCenterType, secondGameList and type, each with type code
 * 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.nativegame.fragment.dialog.ChoiceSecondGameDialogFragment;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ARouter$$Group$$inner implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        // With a null map there is nowhere to store the route, so the method returns and registers
        // nothing.
        if (map == null) {
            return;
        }
        RouteMeta build = RouteMeta.build(RouteType.FRAGMENT, ChoiceSecondGameDialogFragment.class, "/inner/gamechoice", "inner", MapsKt.mapOf(new Pair("gameCenterType", 8), new Pair("secondGameList", 8), new Pair("type", 8)), -1, Integer.MIN_VALUE);
        map.put("/inner/gamechoice", build);
    }
}
