/*
 * Maps one path in the snack group to a provider class with no declared parameters, inside the
 * route table given to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.core.internalpush.provider.PlayWithSkinProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$snack implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    // If the table is null, the method returns and the provider stays unregistered.
    if (atlas == null) {
      return;
    }
    RouteMeta meta;
    meta = RouteMeta.build(RouteType.PROVIDER, PlayWithSkinProvider.class, "/snack/playwith", "snack",
        null, -1, Integer.MIN_VALUE);
    // This throws at load time if build returned null, so no null entry reaches the table.
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/snack/playWith", meta);
  }
}
