/*
 * Registers the preference group's one provider route, /preference/provider, backed by
 * PreferenceProvider and carrying no extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.core.PreferenceProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$preference implements IRouteGroup {
   @Override
   public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
      // Returning on null leaves the caller's table untouched.
      if (atlas == null) {
         return;
      }

      // PROVIDER means the router yields a PreferenceProvider object for this path rather than a
      // screen.
      RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, PreferenceProvider.class, "/preference/provider", "preference", null, -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/preference/provider", meta);
   }
}
