/*
 * Fills the route table passed to loadInto with the two activity routes of the selectfriend group.
 * Each entry maps a path string to a RouteMeta built from that path, the group name and the target
 * activity class. The class keeps no state of its own, so a second call writes the same keys again
 * and replaces the earlier values.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.friend.activity.GameInviteFriendListActivity;
import com.zalvotec.who.friend.activity.ScreenShotInviteFriendListActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$selectfriend implements IRouteGroup {
  public static final int $stable = 0;

  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    // A null table is ignored rather than treated as an error, so this group adds no routes.
    if (atlas == null) {
      return;
    }
    RouteMeta meta;
    meta = RouteMeta.build(RouteType.ACTIVITY, GameInviteFriendListActivity.class, "/selectfriend/gameinvite",
        "selectfriend", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/selectfriend/gameinvite", meta);
    // The second route is also an activity with no parameter map. It is checked for null and put
    // exactly like the first.
    meta = RouteMeta.build(RouteType.ACTIVITY, ScreenShotInviteFriendListActivity.class, "/selectfriend/screenshare)",
        "selectfriend", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/selectfriend/screenshare)", meta);
  }
}
