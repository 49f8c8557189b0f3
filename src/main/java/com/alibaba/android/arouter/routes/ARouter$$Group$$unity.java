/*
 * Fills the "unity" group into a caller's route map: one ACTIVITY entry for WbUnityGameActivity
 * and one PROVIDER entry for UnityProvider. Neither declares extras, since both pass a null
 * parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.unity.UnityProvider;
import com.zalvotec.who.unity.activity.WbUnityGameActivity;

import java.util.Map;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ARouter$$Group$$unity implements IRouteGroup {
    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
        // With a null atlas nothing is registered and no exception is raised.
        if (atlas != null) {
            RouteMeta build = RouteMeta.build(RouteType.ACTIVITY, WbUnityGameActivity.class, "/unity/enter", "unity", (Map) null, -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            atlas.put("/unity/enter", build);
            // This entry is stored under a separate key from the activity route, so both entries
            // coexist in the map.
            RouteMeta providerMeta = RouteMeta.build(RouteType.PROVIDER, UnityProvider.class, "/unity/provider", "unity", (Map) null, -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(providerMeta, "build(...)");
            atlas.put("/unity/provider", providerMeta);
        }
    }
}
