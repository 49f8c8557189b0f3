/*
 * Registers the three routes of the "cocosgame" group into the caller's map: two activities and
 * one provider between them, none with declared extras. Each entry is checked for null right after
 * it is built, so a null from build throws before that entry is put, and any entries put before it
 * stay. A null map is skipped without error.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.game.activity.CocosGameActivity;
import com.zalvotec.who.game.activity.CocosWebViewActivity;
import com.zalvotec.who.game.provider.CocosGameProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$cocosgame implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      return;
    }
    RouteMeta routeMeta;
    // "/cocosgame/enter" starts the game activity; its key and stored path match exactly.
    routeMeta = RouteMeta.build(RouteType.ACTIVITY, CocosGameActivity.class, "/cocosgame/enter", "cocosgame", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/cocosgame/enter", routeMeta);
    // The provider sits between the two activity routes; order matters only if a build fails,
    // since later entries would then be missing.
    routeMeta = RouteMeta.build(RouteType.PROVIDER, CocosGameProvider.class, "/cocosgame/provider", "cocosgame", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/cocosgame/provider", routeMeta);
    routeMeta = RouteMeta.build(RouteType.ACTIVITY, CocosWebViewActivity.class, "/cocosgame/web", "cocosgame", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/cocosgame/web", routeMeta);
  }
}
