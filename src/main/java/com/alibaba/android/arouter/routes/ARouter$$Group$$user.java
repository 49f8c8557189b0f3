package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.user.UserProvider;
import com.zalvotec.who.user.activity.ArchivalInformationActivity;
import com.zalvotec.who.user.activity.UserDetailActivity;
import com.zalvotec.who.user.dialog.WBUserPanelDialog;
import com.zalvotec.who.user.widget.dd.dd.DDFriendDialogProvider;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.Nullable;
import unnamed.PairFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Route group "user" holds five routes: two providers, two activities and one fragment.
 */
@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$user implements IRouteGroup {
    public static final int $stable = 0;

    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
        if (atlas != null) {
            RouteMeta build = RouteMeta.build(RouteType.PROVIDER, DDFriendDialogProvider.class, "/user/addfriendpopmenu", "user", (Map) null, -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            // The atlas key keeps camel case ("addFriendPopMenu"), while the RouteMeta path is all
            // lower case. Lookups by map key need the camel-case form, so changing either string
            // alone makes the two diverge. The same pattern applies to every route in this group.
            atlas.put("/user/addFriendPopMenu", build);
            RouteMeta build2 = RouteMeta.build(RouteType.ACTIVITY, ArchivalInformationActivity.class, "/user/archivalinformation", "user", (Map) null, -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build2, "build(...)");
            atlas.put("/user/archivalInformation", build2);
            RouteMeta build3 = RouteMeta.build(RouteType.PROVIDER, UserProvider.class, "/user/provider", "user", (Map) null, -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build3, "build(...)");
            atlas.put("/user/provider", build3);
            // Types: 0 is boolean, 3 is int, 8 is String. "firendContext" and "friendContext" are
            // separate keys. Each one is injected on its own, and removing either drops that
            // field.
            RouteMeta build4 = RouteMeta.build(RouteType.ACTIVITY, UserDetailActivity.class, "/user/showuserdetail", "user", MapsKt.hashMapOf(new Pair[]{PairFactory.of("showRose", 0), PairFactory.of("gameType", 8), PairFactory.of("protoType", 3), PairFactory.of("isFromWeb", 3), PairFactory.of("button_name", 8), PairFactory.of("isNewProtocol", 0), PairFactory.of("showKick", 0), PairFactory.of("firendContext", 8), PairFactory.of("url", 8), PairFactory.of("feed_id", 8), PairFactory.of("selectedIndex", 3), PairFactory.of("uid", 8), PairFactory.of("entry", 8), PairFactory.of("isOwner", 0), PairFactory.of("friendContext", 8), PairFactory.of("page_name", 8), PairFactory.of("needAnchorFirstImageFeed", 3), PairFactory.of("showSendMsg", 0), PairFactory.of("showAt", 0), PairFactory.of("detail", 8), PairFactory.of("module_name", 8), PairFactory.of("isGame", 0)}), -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build4, "build(...)");
            atlas.put("/user/showUserDetail", build4);
            // All seven panel arguments are Strings (8), including "roomId".
            RouteMeta build5 = RouteMeta.build(RouteType.FRAGMENT, WBUserPanelDialog.class, "/user/showuserpanel", "user", MapsKt.hashMapOf(new Pair[]{PairFactory.of("uid", 8), PairFactory.of("entry", 8), PairFactory.of("gameType", 8), PairFactory.of("gameSubType", 8), PairFactory.of("bizType", 8), PairFactory.of("pageName", 8), PairFactory.of("roomId", 8)}), -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build5, "build(...)");
            atlas.put("/user/showUserPanel", build5);
        }
    }
}
