/*
 * Registers one fragment route, /register/bindphone, backed by FragmentARouterPhoneBind with a
 * single extra, enableBack, under type code 3.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.login.oneclicklogin.FragmentARouterPhoneBind;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$register implements IRouteGroup {
   @Override
   public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
      if (atlas == null) {
         return;
      }

      // Unlike the extras in the other groups, this map comes from hashMapOf, a mutable HashMap
      // with no promised order; with one entry, order does not matter.
      RouteMeta meta = RouteMeta.build(RouteType.FRAGMENT, FragmentARouterPhoneBind.class, "/register/bindphone", "register", MapsKt.hashMapOf(new Pair[]{TuplesKt.to("enableBack", 3)}), -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/register/bindphone", meta);
   }
}
