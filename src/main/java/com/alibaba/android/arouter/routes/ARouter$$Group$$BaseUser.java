/*
 * Registers the user storage providers UserEditProvider and UserReadProvider as two routes in the
 * group "baseuser". Both are written into the map passed to loadInto, edit first and then read.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.core.storage.sp.UserEditProvider;
import com.zalvotec.core.storage.sp.UserReadProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$BaseUser implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      return;
    }
    RouteMeta editMeta = RouteMeta.build(RouteType.PROVIDER, UserEditProvider.class, "/baseservice/user/edit", "baseuser", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(editMeta, "build(...)");
    atlas.put("/baseService/User/Edit", editMeta);

    // This uses the same group string as the edit route, so both entries belong to one group even
    // though their keys differ only in the last segment.
    RouteMeta readMeta = RouteMeta.build(RouteType.PROVIDER, UserReadProvider.class, "/baseservice/user/read", "baseuser", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(readMeta, "build(...)");
    atlas.put("/baseService/User/Read", readMeta);
  }
}
