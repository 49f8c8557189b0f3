/*
 * Fills the router's path map with the fifteen routes of the "chat" group. Each route maps a path
 * key to a RouteMeta that records the target class, its kind (ACTIVITY, PROVIDER or FRAGMENT) and
 * the group name. For some routes it also records a map from each accepted extra's name to an
 * integer type code. loadInto is the only entry point; it writes into the map the caller passes in
 * and keeps no state of its own. Entries are built and put one at a time in a fixed order, so a
 * failure part way through leaves only the earlier entries in the map.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.friend.PositionMsgProvider;
import com.zalvotec.who.friend.activity.AitContactSelectorActivity;
import com.zalvotec.who.friend.activity.ChatActivity;
import com.zalvotec.who.friend.activity.ChatRecordActivity;
import com.zalvotec.who.friend.activity.ChatReportActivity;
import com.zalvotec.who.friend.activity.FriendChatListActivity;
import com.zalvotec.who.friend.activity.GroupChatActivity;
import com.zalvotec.who.friend.activity.GroupChatListActivity;
import com.zalvotec.who.friend.activity.TempGroupChatActivity;
import com.zalvotec.who.friend.dialog.GroupInfoDialogFragment;
import com.zalvotec.who.friend.dialog.daziRecommend.DaziRecommendListDialogProvider;
import com.zalvotec.who.friend.fragment.ChatTeamDialogFragment;
import com.zalvotec.who.friend.fragment.DaZiDialogProvider;
import com.zalvotec.who.friend.fragment.DaziGameDialogProvider;
import com.zalvotec.who.friend.fragment.PartnerGameDialogProvider;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$chat implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    // A null map is ignored rather than rejected, so the call returns having added no routes.
    if (atlas == null) {
      return;
    }
    // One local is reused for every entry; each value is put into the map before the local is
    // overwritten, so nothing is lost by the reuse.
    RouteMeta routeMeta;
    // The path stored inside RouteMeta is all lowercase, but the map key on the put below keeps
    // "aitSelector" in mixed case, so a lookup must use the key exactly as it is put. The -1 and
    // Integer.MIN_VALUE fill the priority and extra arguments of RouteMeta.build.
    routeMeta = RouteMeta.build(RouteType.ACTIVITY, AitContactSelectorActivity.class, "/chat/aitselector", "chat", MapsKt.mapOf(new Pair[]{TuplesKt.to("group_id", 4), TuplesKt.to("onlyCall", 0)}), -1, Integer.MIN_VALUE);
    // If build returned null, this throws a NullPointerException that names "build(...)", and
    // loadInto stops before this route or any later one is put.
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/chat/aitSelector", routeMeta);
    // A null params map means this route declares no typed extras.
    routeMeta = RouteMeta.build(RouteType.ACTIVITY, FriendChatListActivity.class, "/chat/friendchatlist", "chat", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/chat/friendChatList", routeMeta);
    // A PROVIDER entry, unlike the ACTIVITY entries, resolves by path to a service class rather
    // than to a screen to start.
    routeMeta = RouteMeta.build(RouteType.PROVIDER, DaziGameDialogProvider.class, "/chat/gamepartner", "chat", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/chat/gamePartner", routeMeta);
    routeMeta = RouteMeta.build(RouteType.PROVIDER, PartnerGameDialogProvider.class, "/chat/gamepartnerpannel", "chat", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/chat/gamePartnerPannel", routeMeta);
    // This route declares nine extras. "searchMsgSid" and "searchContent" also appear on
    // "/chat/show" with the same code 8, so both screens declare those two names alike.
    routeMeta = RouteMeta.build(RouteType.ACTIVITY, GroupChatActivity.class, "/chat/group", "chat", MapsKt.mapOf(new Pair[]{TuplesKt.to("groupName", 8), TuplesKt.to("commandType", 3), TuplesKt.to("groupId", 4), TuplesKt.to("ownerId", 8), TuplesKt.to("group_member_size", 3), TuplesKt.to("openOpt", 8), TuplesKt.to("groupDuelReason", 8), TuplesKt.to("searchMsgSid", 8), TuplesKt.to("searchContent", 8)}), -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/chat/group", routeMeta);
    routeMeta = RouteMeta.build(RouteType.ACTIVITY, GroupChatListActivity.class, "/chat/groupchatlist", "chat", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/chat/groupChatList", routeMeta);
    // The destination is a nested class inside the dialog fragment, registered as a provider
    // rather than as a fragment.
    routeMeta = RouteMeta.build(RouteType.PROVIDER, GroupInfoDialogFragment.GroupInfoProvider.class, "/chat/groupinfo", "chat", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/chat/groupInfo", routeMeta);
    routeMeta = RouteMeta.build(RouteType.PROVIDER, DaZiDialogProvider.class, "/chat/partner", "chat", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/chat/partner", routeMeta);
    routeMeta = RouteMeta.build(RouteType.PROVIDER, DaziRecommendListDialogProvider.class, "/chat/partnerrecommend", "chat", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/chat/partnerRecommend", routeMeta);
    routeMeta = RouteMeta.build(RouteType.PROVIDER, PositionMsgProvider.class, "/chat/positionmsg", "chat", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/chat/positionMsg", routeMeta);
    // Here the key and the stored path are both already lowercase, so they match, unlike most keys
    // in this group.
    routeMeta = RouteMeta.build(RouteType.ACTIVITY, ChatRecordActivity.class, "/chat/record", "chat", MapsKt.mapOf(new Pair[]{TuplesKt.to("sessionId", 8), TuplesKt.to("chatType", 3)}), -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/chat/record", routeMeta);
    routeMeta = RouteMeta.build(RouteType.ACTIVITY, ChatReportActivity.class, "/chat/report", "chat", MapsKt.mapOf(new Pair[]{TuplesKt.to("sid", 4)}), -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/chat/report", routeMeta);
    // This is the largest parameter map in the group, with twelve names; the order of the pairs
    // does not matter, since extras are looked up by name.
    routeMeta = RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/chat/show", "chat", MapsKt.mapOf(new Pair[]{TuplesKt.to("uid", 8), TuplesKt.to("gameType", 8), TuplesKt.to("messageValidType", 3), TuplesKt.to("uname", 8), TuplesKt.to("isOpenPlaySround", 0), TuplesKt.to("privateDuelReason", 8), TuplesKt.to("isFrom", 3), TuplesKt.to("draft", 8), TuplesKt.to("tabType", 3), TuplesKt.to("subType", 8), TuplesKt.to("searchMsgSid", 8), TuplesKt.to("searchContent", 8)}), -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/chat/show", routeMeta);
    // This is the only FRAGMENT entry in the group.
    routeMeta = RouteMeta.build(RouteType.FRAGMENT, ChatTeamDialogFragment.class, "/chat/teamdialog", "chat", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/chat/teamDialog", routeMeta);
    // "/chat/tempgroup" is lowercase in both places and declares no extras.
    routeMeta = RouteMeta.build(RouteType.ACTIVITY, TempGroupChatActivity.class, "/chat/tempgroup", "chat", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/chat/tempgroup", routeMeta);
  }
}
