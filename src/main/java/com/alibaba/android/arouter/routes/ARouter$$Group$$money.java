/*
 * Registers one dialog-fragment route, /money/notenough, in the money group, with six named extras
 * that all use the same type code.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.user.dialog.MoneyNotEnoughDialogFragment;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 1
)
public final class ARouter$$Group$$money implements IRouteGroup {
   public static final int $stable = 0;

   @Override
   public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
      if (atlas == null) {
         return;
      }

      // The extras map pairs each name with a type code. All six use 8, so they share one kind,
      // and mapOf keeps them in the listed order. The last two arguments are the same for every
      // route in these groups.
      RouteMeta meta = RouteMeta.build(RouteType.FRAGMENT, MoneyNotEnoughDialogFragment.class, "/money/notenough", "money", MapsKt.mapOf(new Pair[]{TuplesKt.to("msg", 8), TuplesKt.to("code", 8), TuplesKt.to("isCreate", 8), TuplesKt.to("isJoinClub", 8), TuplesKt.to("source", 8), TuplesKt.to("title", 8)}), -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      // Here the key matches the stored path exactly.
      atlas.put("/money/notenough", meta);
   }
}
