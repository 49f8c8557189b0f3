/*
 * Loads the five routes of the "user" group into the caller's map: two PROVIDER entries, two
 * ACTIVITY entries and one FRAGMENT entry. Each RouteMeta carries an all-lowercase path, while its
 * map key keeps mixed case. Lookups against this map must therefore use the mixed-case key, for
 * example "/user/showUserDetail", even though the stored meta reports "/user/showuserdetail". Only
 * the detail and panel routes declare extras.
 */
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
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$user implements IRouteGroup {
    public static final int $stable = 0;

    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
        if (atlas != null) {
            RouteMeta build = RouteMeta.build(RouteType.PROVIDER, DDFriendDialogProvider.class, "/user/addfriendpopmenu", "user", (Map) null, -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            // The key "/user/addFriendPopMenu" differs in case from the meta path
            // "/user/addfriendpopmenu", and the two strings are not equal under String.equals.
            atlas.put("/user/addFriendPopMenu", build);
            RouteMeta archivalInformationMeta = RouteMeta.build(RouteType.ACTIVITY, ArchivalInformationActivity.class, "/user/archivalinformation", "user", (Map) null, -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(archivalInformationMeta, "build(...)");
            atlas.put("/user/archivalInformation", archivalInformationMeta);
            // This route is registered as a PROVIDER with no extras, under a key identical to its
            // path because "/user/provider" has no capitals.
            RouteMeta providerMeta = RouteMeta.build(RouteType.PROVIDER, UserProvider.class, "/user/provider", "user", (Map) null, -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(providerMeta, "build(...)");
            atlas.put("/user/provider", providerMeta);
            // Declares 22 extras with type codes 0, 3 or 8. "firendContext" and "friendContext"
            // are separate keys, so both are listed and neither replaces the other in the
            // parameter map.
            RouteMeta showUserDetailMeta = RouteMeta.build(RouteType.ACTIVITY, UserDetailActivity.class, "/user/showuserdetail", "user", MapsKt.mapOf(new Pair[]{TuplesKt.to("showRose", 0), TuplesKt.to("gameType", 8), TuplesKt.to("protoType", 3), TuplesKt.to("isFromWeb", 3), TuplesKt.to("button_name", 8), TuplesKt.to("isNewProtocol", 0), TuplesKt.to("showKick", 0), TuplesKt.to("firendContext", 8), TuplesKt.to("url", 8), TuplesKt.to("feed_id", 8), TuplesKt.to("selectedIndex", 3), TuplesKt.to("uid", 8), TuplesKt.to("entry", 8), TuplesKt.to("isOwner", 0), TuplesKt.to("friendContext", 8), TuplesKt.to("page_name", 8), TuplesKt.to("needAnchorFirstImageFeed", 3), TuplesKt.to("showSendMsg", 0), TuplesKt.to("showAt", 0), TuplesKt.to("detail", 8), TuplesKt.to("module_name", 8), TuplesKt.to("isGame", 0)}), -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(showUserDetailMeta, "build(...)");
            atlas.put("/user/showUserDetail", showUserDetailMeta);
            // The panel is a FRAGMENT route whose seven extras all use type code 8, unlike the
            // detail route's mix of codes 0, 3 and 8.
            RouteMeta showUserPanelMeta = RouteMeta.build(RouteType.FRAGMENT, WBUserPanelDialog.class, "/user/showuserpanel", "user", MapsKt.mapOf(new Pair[]{TuplesKt.to("uid", 8), TuplesKt.to("entry", 8), TuplesKt.to("gameType", 8), TuplesKt.to("gameSubType", 8), TuplesKt.to("bizType", 8), TuplesKt.to("pageName", 8), TuplesKt.to("roomId", 8)}), -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(showUserPanelMeta, "build(...)");
            atlas.put("/user/showUserPanel", showUserPanelMeta);
        }
    }
}
