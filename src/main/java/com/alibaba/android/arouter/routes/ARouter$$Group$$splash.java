/*
 * Puts the splash group's only route, the enter path for SplashActivity, into the route table
 * handed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.main.activity.SplashActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$splash implements IRouteGroup {
  public static final int $stable = 0;

  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    // The early return on a null table leaves the splash route unregistered rather than raising an
    // error.
    if (atlas == null) {
      return;
    }
    RouteMeta meta;
    meta = RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/splash/enter", "splash",
        null, -1, Integer.MIN_VALUE);
    // The result of build is null-checked before put, so a failure shows up here rather than at
    // lookup.
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/splash/enter", meta);
  }
}
