/*
 * Adds the single provider route "/dialogmanager/provider" in the "dialogmanager" group, pointing
 * at a dialog-manager provider class with no extras; the key equals the stored path, and a null
 * map is skipped.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.core.dialog.DialogManagerProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$dialogmanager implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      return;
    }
    RouteMeta routeMeta;
    // A null from build makes the check below throw before the put.
    routeMeta = RouteMeta.build(RouteType.PROVIDER, DialogManagerProvider.class, "/dialogmanager/provider", "dialogmanager", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/dialogmanager/provider", routeMeta);
  }
}
