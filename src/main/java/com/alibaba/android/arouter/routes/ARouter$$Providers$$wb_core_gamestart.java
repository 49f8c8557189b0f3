/*
 * Adds three providers to the provider index: GameStartImpl, DoubleCheckProviderImpl and
 * JoinGameCenterServiceImpl. Each is keyed by a fully qualified interface name, and each RouteMeta
 * carries its own path and group. A null map makes the method a no-op.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zalvotec.core.gamestart.entrance.JoinGameCenterServiceImpl;
import com.zalvotec.core.gamestart.impl.GameStartImpl;
import com.zalvotec.core.gamestart.util.provider.DoubleCheckProviderImpl;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Providers$$wb_core_gamestart implements IProviderGroup {
    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> providers) {
        if (providers == null) {
            return;
        }
        // Group "gamestart" with path "/gamestart/func", keyed by
        // "com.zalvotec.core.gamestart.api.IGameStartProvider".
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, GameStartImpl.class, "/gamestart/func", "gamestart", null, -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        providers.put("com.zalvotec.core.gamestart.api.IGameStartProvider", build);
        // This entry uses group "double", and the next uses "gamelauncher". The three providers in
        // this index therefore belong to three different groups, even though they are loaded
        // together here.
        RouteMeta build2 = RouteMeta.build(RouteType.PROVIDER, DoubleCheckProviderImpl.class, "/double/doubleCheckProvider", "double", null, -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(build2, "build(...)");
        providers.put("com.zalvotec.sdk.router.service.DoubleCheckProvider", build2);
        RouteMeta build3 = RouteMeta.build(RouteType.PROVIDER, JoinGameCenterServiceImpl.class, "/gamelauncher/joingame", "gamelauncher", null, -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(build3, "build(...)");
        // The three keys are distinct, so the order of these puts does not change the result. A
        // repeated key would keep only the last RouteMeta.
        providers.put("com.zalvotec.core.gamestart.entrance.JoinGameCenterService", build3);
    }
}
