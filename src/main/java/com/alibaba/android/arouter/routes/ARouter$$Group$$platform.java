/*
 * Registers the platform group's single route, /platform/rtc, as a PROVIDER backed by
 * OPRtcProviderImpl. The router hands back an object for this path instead of opening a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.openplatform.OPRtcProviderImpl;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$platform implements IRouteGroup {
   @Override
   public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
      if (atlas == null) {
         return;
      }

      RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, OPRtcProviderImpl.class, "/platform/rtc", "platform", null, -1, Integer.MIN_VALUE);
      // The null check guards the put; the key and the stored path are identical.
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/platform/rtc", meta);
   }
}
