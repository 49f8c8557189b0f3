/*
 * Adds a single provider route, LocalStateCheckProvider under "/gameInvite/localCheck", to the map
 * supplied to loadInto, and skips all work for a null map.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.core.widget.clickinterceptor.LocalStateCheckProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 1
)
public final class ARouter$$Group$$gameInvite implements IRouteGroup {
   public static final int $stable = 0;

   @Override
   public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
      if (atlas != null) {
         // Path "/gameinvite/localcheck" and group "gameinvite" are lowercase, so the meta's path
         // differs from the atlas key only in case.
         RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, LocalStateCheckProvider.class, "/gameinvite/localcheck", "gameinvite", null, -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/gameInvite/localCheck", meta);
      }

   }
}
