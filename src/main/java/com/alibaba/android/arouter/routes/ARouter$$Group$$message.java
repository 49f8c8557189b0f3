/*
 * Registers the message group's four routes, three screens and one provider, into the table
 * ARouter passes to loadInto. Each entry is built with RouteMeta.build, checked for null and then
 * stored. Every map key here keeps mixed case, while the path recorded inside each RouteMeta is
 * lower case.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.friend.ScanQRCodeProvider;
import com.zalvotec.who.friend.activity.AddFriendFixActivity;
import com.zalvotec.who.friend.activity.AddFriendsActivity;
import com.zalvotec.who.friend.activity.InteractMessageActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 1
)
public final class ARouter$$Group$$message implements IRouteGroup {
   public static final int $stable = 0;

   @Override
   public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
      // A null table is left alone: the method returns before building anything.
      if (atlas == null) {
         return;
      }

      // Stored as /message/addFriend but built with /message/addfriend; as String keys the two
      // spellings are not interchangeable.
      RouteMeta meta = RouteMeta.build(RouteType.ACTIVITY, AddFriendsActivity.class, "/message/addfriend", "message", null, -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/message/addFriend", meta);
      meta = RouteMeta.build(RouteType.ACTIVITY, AddFriendFixActivity.class, "/message/addfriends", "message", null, -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/message/addFriends", meta);
      meta = RouteMeta.build(RouteType.ACTIVITY, InteractMessageActivity.class, "/message/interactivelist", "message", null, -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/message/interactiveList", meta);
      // PROVIDER route: the router resolves this path to a ScanQRCodeProvider object instead of
      // starting a screen.
      meta = RouteMeta.build(RouteType.PROVIDER, ScanQRCodeProvider.class, "/message/scanqrcode", "message", null, -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/message/scanQRCode", meta);
   }
}
