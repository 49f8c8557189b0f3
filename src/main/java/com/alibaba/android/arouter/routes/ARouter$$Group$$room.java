/*
 * Registers the room group's only route, a provider backed by VipRoomProviderImpl, under the key
 * /room/showPayVipRoomAction.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.common.psm.provider.impl.VipRoomProviderImpl;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$room implements IRouteGroup {
   @Override
   public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
      if (atlas == null) {
         return;
      }

      RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, VipRoomProviderImpl.class, "/room/showpayviproomaction", "room", null, -1, Integer.MIN_VALUE);
      // A null build result throws here. The key is mixed case while the path stored in the meta
      // is /room/showpayviproomaction.
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/room/showPayVipRoomAction", meta);
   }
}
