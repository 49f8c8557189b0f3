/*
 * Puts the setting group's two activity routes into a route table, one per settings screen. Each
 * is built with its path and the setting group name and then stored under a string key.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.user.activity.AutoDownloadSetttingActivity;
import com.zalvotec.who.user.activity.H5GameSettingActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$setting implements IRouteGroup {
  public static final int $stable = 0;

  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    // A null table means nothing is registered; the method returns early.
    if (atlas == null) {
      return;
    }
    RouteMeta meta;
    meta = RouteMeta.build(RouteType.ACTIVITY, AutoDownloadSetttingActivity.class, "/setting/autoupdate",
        "setting", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/setting/autoUpdate", meta);
    // This follows the same pattern as the first route: no parameter map, so no parameters are
    // declared for this screen.
    meta = RouteMeta.build(RouteType.ACTIVITY, H5GameSettingActivity.class, "/setting/h5game", "setting",
        null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/setting/h5game", meta);
  }
}
