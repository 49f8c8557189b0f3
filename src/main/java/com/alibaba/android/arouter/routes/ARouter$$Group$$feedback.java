/*
 * Adds the "/feedback/enter" activity route for FeedbackActivity to the map given to loadInto, and
 * does nothing when that map is null.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.user.activity.FeedbackActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 1
)
public final class ARouter$$Group$$feedback implements IRouteGroup {
   public static final int $stable = 0;

   @Override
   public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
      if (atlas != null) {
         // Here the atlas key and the stored path are the same string, and the route declares no
         // extras.
         RouteMeta meta = RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/feedback/enter", "feedback", null, -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         // put replaces any entry already stored under "/feedback/enter".
         atlas.put("/feedback/enter", meta);
      }

   }
}
