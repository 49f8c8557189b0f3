/*
 * Adds GameStatusProvider to the provider index under the interface name
 * "com.zalvotec.sdk.base.service.ability.provider.IGameStatusProvider". A null map makes loadInto
 * return without adding anything.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zalvotec.core.game.plugins.status.GameStatusProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Providers$$wb_core_game_plugins implements IProviderGroup {
    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> providers) {
        if (providers == null) {
            return;
        }
        // The group passed here is "BaseGameStatus", which is not the first segment of the path
        // "/baseService/GameStatus/Common". The group string is given explicitly rather than taken
        // from the path.
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, GameStatusProvider.class, "/baseService/GameStatus/Common", "BaseGameStatus", null, -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        providers.put("com.zalvotec.sdk.base.service.ability.provider.IGameStatusProvider", build);
    }
}
