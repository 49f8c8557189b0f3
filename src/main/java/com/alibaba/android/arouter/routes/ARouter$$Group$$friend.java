/*
 * Loads the nine routes of the friend group into the caller's atlas, in a fixed order inside
 * loadInto. Eight are activities, and "/friend/provider" maps to FriendProvider as a provider.
 * Routes that accept extras get a name-to-type-code map from MapsKt.mapOf, and the rest pass null.
 * The type, params and meta locals are reused across entries, and a null atlas means nothing is
 * registered.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.friend.FriendProvider;
import com.zalvotec.who.friend.activity.AddManagerActivity;
import com.zalvotec.who.friend.activity.ChooseFriendsActivity;
import com.zalvotec.who.friend.activity.ForbidSpeakActivity;
import com.zalvotec.who.friend.activity.FriendListActivity;
import com.zalvotec.who.friend.activity.GroupManageActivity;
import com.zalvotec.who.friend.activity.GroupMemberActivity;
import com.zalvotec.who.friend.activity.SettingGroupManagerActivity;
import com.zalvotec.who.friend.activity.UserSettingActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;

@StabilityInferred(
   parameters = 1
)
public final class ARouter$$Group$$friend implements IRouteGroup {
   public static final int $stable = 0;

   @Override
   public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
      if (atlas != null) {
         // groupInfo with code 4 is the extra for five routes here (addManager, forbidSpeak,
         // groupManage, groupMember and settingGroupManager), and each gets its own array.
         Pair[] addManagerParams = new Pair[]{TuplesKt.to("groupInfo", 4)};
         // The stored path and group are lowercase while the key keeps addManager in camel case;
         // keys without capitals, such as "/friend/choose", match their path exactly.
         RouteMeta meta = RouteMeta.build(RouteType.ACTIVITY, AddManagerActivity.class, "/friend/addmanager", "friend", MapsKt.mapOf(addManagerParams), -1, Integer.MIN_VALUE);
         // Throws a NullPointerException naming build(...) if RouteMeta.build returned null, which
         // stops this entry and every later one from being put.
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/friend/addManager", meta);
         // type is set once and never changed below, so every later build that uses it registers
         // an activity.
         RouteType type = RouteType.ACTIVITY;
         meta = RouteMeta.build(type, ChooseFriendsActivity.class, "/friend/choose", "friend", null, -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/friend/choose", meta);
         Pair[] params = new Pair[]{TuplesKt.to("groupInfo", 4)};
         meta = RouteMeta.build(type, ForbidSpeakActivity.class, "/friend/forbidspeak", "friend", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/friend/forbidSpeak", meta);
         // groupManage is the only route here with two extras, and groupSettingConfig carries code
         // 9.
         params = new Pair[]{TuplesKt.to("groupInfo", 4), TuplesKt.to("groupSettingConfig", 9)};
         meta = RouteMeta.build(type, GroupManageActivity.class, "/friend/groupmanage", "friend", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/friend/groupManage", meta);
         params = new Pair[]{TuplesKt.to("groupInfo", 4)};
         meta = RouteMeta.build(type, GroupMemberActivity.class, "/friend/groupmember", "friend", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/friend/groupMember", meta);
         // tabIndex, with code 3, is the single extra of the friend list.
         params = new Pair[]{TuplesKt.to("tabIndex", 3)};
         meta = RouteMeta.build(type, FriendListActivity.class, "/friend/list", "friend", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/friend/list", meta);
         // The provider entry passes RouteType.PROVIDER directly, so type stays ACTIVITY for the
         // setting entry that follows.
         meta = RouteMeta.build(RouteType.PROVIDER, FriendProvider.class, "/friend/provider", "friend", null, -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/friend/provider", meta);
         meta = RouteMeta.build(type, UserSettingActivity.class, "/friend/setting", "friend", null, -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/friend/setting", meta);
         params = new Pair[]{TuplesKt.to("groupInfo", 4)};
         meta = RouteMeta.build(type, SettingGroupManagerActivity.class, "/friend/settinggroupmanager", "friend", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/friend/settingGroupManager", meta);
      }

   }
}
