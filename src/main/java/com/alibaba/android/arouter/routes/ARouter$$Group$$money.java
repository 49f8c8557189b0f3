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
import unnamed.PairFactory;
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

      // The parameter map pairs each extra name with a type code; all six extras here share code
      // 8.
      RouteMeta meta = RouteMeta.build(RouteType.FRAGMENT, MoneyNotEnoughDialogFragment.class, "/money/notenough", "money", MapsKt.hashMapOf(new Pair[]{PairFactory.of("msg", 8), PairFactory.of("code", 8), PairFactory.of("isCreate", 8), PairFactory.of("isJoinClub", 8), PairFactory.of("source", 8), PairFactory.of("title", 8)}), -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/money/notenough", meta);
   }
}
