/*
 * Registers GameProvider as a provider route under "/game/provider" in the atlas passed to
 * loadInto; a null atlas leaves nothing registered.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.game.provider.GameProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$game implements IRouteGroup {
  public ARouter$$Group$$game() {
  }

  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas != null) {
      // The atlas key and the stored path are identical here, and the provider takes no extras,
      // hence the null map.
      RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, GameProvider.class, "/game/provider", "game", null, -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/game/provider", meta);
    }

  }

}
