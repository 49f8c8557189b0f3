/*
 * Puts the target group's one activity route, notfound, into the route table. It maps to
 * TargetNotFoundActivity and declares no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.common.support.router.TargetNotFoundActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$target implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    // The method returns at once on a null table, so nothing is registered.
    if (atlas == null) {
      return;
    }
    RouteMeta meta;
    meta = RouteMeta.build(RouteType.ACTIVITY, TargetNotFoundActivity.class, "/target/notfound",
        "target", null, -1, Integer.MIN_VALUE);
    // The result of build is null-checked before it is stored.
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/target/notfound", meta);
  }
}
