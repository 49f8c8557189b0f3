/*
 * Registers one activity route in the "common" group for a user-selection screen; it declares no
 * extras, and a null map is ignored.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.common.activity.CommonSelectUserActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      return;
    }
    RouteMeta routeMeta;
    routeMeta = RouteMeta.build(RouteType.ACTIVITY, CommonSelectUserActivity.class, "/common/selectuser", "common", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    // The key keeps "selectUser" in mixed case while the stored path is "/common/selectuser", so
    // lookups must use the mixed-case key.
    atlas.put("/common/selectUser", routeMeta);
  }
}
