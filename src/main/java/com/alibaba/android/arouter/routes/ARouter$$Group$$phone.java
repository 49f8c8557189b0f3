/*
 * Registers one screen route, /phone/enter, which maps the phone group to PhoneActivity with no
 * extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.common.psm.netphone.PhoneActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$phone implements IRouteGroup {
   @Override
   public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
      // A null table is ignored rather than dereferenced.
      if (atlas == null) {
         return;
      }

      RouteMeta meta = RouteMeta.build(RouteType.ACTIVITY, PhoneActivity.class, "/phone/enter", "phone", null, -1, Integer.MIN_VALUE);
      // Throws if build returned null, which keeps nulls out of the table; the key equals the
      // stored path.
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/phone/enter", meta);
   }
}
