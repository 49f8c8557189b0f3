/*
 * Registers BattleGameInviteFriendListActivity as an activity route at "/battle/invite" in group
 * "battle". Unlike most activity routes in these groups, it declares no named extras, so null goes
 * in the parameter slot.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.friend.activity.BattleGameInviteFriendListActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$battle implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      return;
    }
    RouteMeta inviteMeta = RouteMeta.build(RouteType.ACTIVITY, BattleGameInviteFriendListActivity.class, "/battle/invite", "battle", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(inviteMeta, "build(...)");
    // put overwrites any existing entry at this key, so loading the group again keeps a single
    // entry.
    atlas.put("/battle/invite", inviteMeta);
  }
}
