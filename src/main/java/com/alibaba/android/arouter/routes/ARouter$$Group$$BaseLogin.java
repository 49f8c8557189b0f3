/*
 * Adds one provider route for LogoutProvider to the route map the router passes in, and writes
 * nothing when that map is null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.common.psm.logout.LogoutProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$BaseLogin implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      return;
    }
    RouteMeta logoutMeta = RouteMeta.build(RouteType.PROVIDER, LogoutProvider.class, "/baseservice/login/out", "baselogin", null, -1, Integer.MIN_VALUE);
    // This check runs before put, so a null result from build throws instead of storing a null
    // value under the key.
    Intrinsics.checkNotNullExpressionValue(logoutMeta, "build(...)");
    atlas.put("/baseService/Login/Out", logoutMeta);
  }
}
