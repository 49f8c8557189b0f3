/*
 * Fills the route map supplied by the router with a single provider entry for GameStatusProvider.
 * The class holds no state, so each call simply writes into the map it is given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.core.game.plugins.status.GameStatusProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$BaseGameStatus implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      return;
    }
    RouteMeta statusMeta = RouteMeta.build(RouteType.PROVIDER, GameStatusProvider.class, "/baseservice/gamestatus/common", "basegamestatus", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(statusMeta, "build(...)");
    // The key keeps mixed case while the stored path is all lowercase, so the two strings differ
    // for exact-match lookups.
    atlas.put("/baseService/GameStatus/Common", statusMeta);
  }
}
