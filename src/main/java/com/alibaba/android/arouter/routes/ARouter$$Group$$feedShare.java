/*
 * Registers one activity route in the feedshare group, putting a RouteMeta for
 * FeedShareFriendsActivity into the supplied atlas under "/feedShare/selectFriend"; a null atlas
 * is left alone.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.friend.activity.FeedShareFriendsActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 1
)
public final class ARouter$$Group$$feedShare implements IRouteGroup {
   public static final int $stable = 0;

   @Override
   public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
      if (atlas != null) {
         // Path and group are passed lowercased, so the meta's path differs in case from the key,
         // and no extras map is supplied, hence the null.
         RouteMeta meta = RouteMeta.build(RouteType.ACTIVITY, FeedShareFriendsActivity.class, "/feedshare/selectfriend", "feedshare", null, -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/feedShare/selectFriend", meta);
      }

   }
}
