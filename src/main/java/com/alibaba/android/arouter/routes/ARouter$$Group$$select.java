/*
 * Registers one screen route, /select/protect, mapped to SelectProtectActivity with one extra,
 * isFromH5.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.friend.activity.SelectProtectActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 1
)
public final class ARouter$$Group$$select implements IRouteGroup {
   public static final int $stable = 0;

   @Override
   public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
      // With a null table the method returns without building the entry.
      if (atlas == null) {
         return;
      }

      // isFromH5 carries code 0, the same code that showAsDialog and autoSendCode use in the
      // personal group, so these flags share one kind.
      RouteMeta meta = RouteMeta.build(RouteType.ACTIVITY, SelectProtectActivity.class, "/select/protect", "select", MapsKt.mapOf(new Pair[]{TuplesKt.to("isFromH5", 0)}), -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      // The key and the stored path match exactly here.
      atlas.put("/select/protect", meta);
   }
}
