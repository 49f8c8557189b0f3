package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.core.hybrid.view.activity.BrowserHorizontalNSPActivity;
import com.zalvotec.core.hybrid.view.activity.BrowserHorizontalSPActivity;
import com.zalvotec.core.hybrid.view.activity.BrowserNSPActivity;
import com.zalvotec.core.hybrid.view.activity.BrowserSPActivity;
import com.zalvotec.core.hybrid.view.activity.FullScreenWebViewNSPActivity;
import com.zalvotec.core.hybrid.view.activity.FullScreenWebViewSPActivity;
import com.zalvotec.core.hybrid.view.dialog.NewWebViewFragmentDialog;
import com.zalvotec.core.hybrid.view.dialog.WebViewFragmentDialog;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;

/**
 * Route table for the webview group. Each path is a key in the atlas, so a second put under the
 * same path would replace the earlier entry.
 */
public final class ARouter$$Group$$webview implements IRouteGroup {
    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
        // A null atlas returns without registering anything, and no route in this group is added.
        if (atlas == null) {
            return;
        }
        // The parameter map declares "url" with type code 8. The same code is used for string-like
        // fields throughout these tables.
        RouteMeta build = RouteMeta.build(RouteType.ACTIVITY, FullScreenWebViewNSPActivity.class, "/webview/full", "webview", MapsKt.hashMapOf(TuplesKt.to("url", 8)), -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        atlas.put("/webview/full", build);
        // Same single "url" parameter as the full-screen route, but it resolves to the SP activity
        // class instead.
        RouteMeta build2 = RouteMeta.build(RouteType.ACTIVITY, FullScreenWebViewSPActivity.class, "/webview/fullsp", "webview", MapsKt.hashMapOf(TuplesKt.to("url", 8)), -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(build2, "build(...)");
        atlas.put("/webview/fullsp", build2);
        // The horizontal browser declares layoutFullScreen and webFullScreen with code 3. The
        // remaining fields use code 8, so changing a field's type means changing its code here
        // too.
        RouteMeta build3 = RouteMeta.build(RouteType.ACTIVITY, BrowserHorizontalNSPActivity.class, "/webview/horizontal", "webview", MapsKt.hashMapOf(TuplesKt.to("noNavi", 8), TuplesKt.to("awardShareStr", 8), TuplesKt.to("title", 8), TuplesKt.to("layoutFullScreen", 3), TuplesKt.to("url", 8), TuplesKt.to("webFullScreen", 3), TuplesKt.to("sid", 8)), -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(build3, "build(...)");
        atlas.put("/webview/horizontal", build3);
        // Same parameter set as "/webview/horizontal". Keep the two lists in step when a field is
        // added, or one activity will miss the injected value.
        RouteMeta build4 = RouteMeta.build(RouteType.ACTIVITY, BrowserHorizontalSPActivity.class, "/webview/horizontalsp", "webview", MapsKt.hashMapOf(TuplesKt.to("noNavi", 8), TuplesKt.to("awardShareStr", 8), TuplesKt.to("title", 8), TuplesKt.to("layoutFullScreen", 3), TuplesKt.to("url", 8), TuplesKt.to("webFullScreen", 3), TuplesKt.to("sid", 8)), -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(build4, "build(...)");
        atlas.put("/webview/horizontalsp", build4);
        // The inner browser adds openPlatformTest with code 3 and loadColor with code 8 on top of
        // the horizontal set.
        RouteMeta build5 = RouteMeta.build(RouteType.ACTIVITY, BrowserNSPActivity.class, "/webview/inner", "webview", MapsKt.hashMapOf(TuplesKt.to("noNavi", 8), TuplesKt.to("openPlatformTest", 3), TuplesKt.to("awardShareStr", 8), TuplesKt.to("loadColor", 8), TuplesKt.to("title", 8), TuplesKt.to("layoutFullScreen", 3), TuplesKt.to("url", 8), TuplesKt.to("webFullScreen", 3), TuplesKt.to("sid", 8)), -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(build5, "build(...)");
        atlas.put("/webview/inner", build5);
        // Mirrors "/webview/inner" field for field. Only the target class differs.
        RouteMeta build6 = RouteMeta.build(RouteType.ACTIVITY, BrowserSPActivity.class, "/webview/innersp", "webview", MapsKt.hashMapOf(TuplesKt.to("noNavi", 8), TuplesKt.to("openPlatformTest", 3), TuplesKt.to("awardShareStr", 8), TuplesKt.to("loadColor", 8), TuplesKt.to("title", 8), TuplesKt.to("layoutFullScreen", 3), TuplesKt.to("url", 8), TuplesKt.to("webFullScreen", 3), TuplesKt.to("sid", 8)), -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(build6, "build(...)");
        atlas.put("/webview/innersp", build6);
        // Registered as a FRAGMENT route, not an ACTIVITY. Every field here uses code 8, including
        // layoutFullScreen and webFullScreen, which are code 3 on the activity routes.
        RouteMeta build7 = RouteMeta.build(RouteType.FRAGMENT, NewWebViewFragmentDialog.class, "/webview/popup", "webview", MapsKt.hashMapOf(TuplesKt.to("opaque", 8), TuplesKt.to("showProgress", 8), TuplesKt.to("appearancePosition", 8), TuplesKt.to("title", 8), TuplesKt.to("isStatusBarHidden", 8), TuplesKt.to("layoutFullScreen", 8), TuplesKt.to("url", 8), TuplesKt.to("fullScreen", 8), TuplesKt.to("h5Protection", 8), TuplesKt.to("noNavi", 8), TuplesKt.to("screenOrientation", 8), TuplesKt.to("borderRadius", 8), TuplesKt.to("hwRatio", 8), TuplesKt.to("width", 8), TuplesKt.to("windowAlpha", 8), TuplesKt.to("showCloseButton", 8), TuplesKt.to("modalClose", 8), TuplesKt.to("pvpGameModule", 8), TuplesKt.to("height", 8), TuplesKt.to("webFullScreen", 8)), -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(build7, "build(...)");
        atlas.put("/webview/popup", build7);
        // The sheet dialog shares most fields with the popup. It adds autoDismiss and
        // transitionStyle and drops borderRadius, appearancePosition, isStatusBarHidden and
        // pvpGameModule.
        RouteMeta build8 = RouteMeta.build(RouteType.FRAGMENT, WebViewFragmentDialog.class, "/webview/sheet", "webview", MapsKt.hashMapOf(TuplesKt.to("autoDismiss", 8), TuplesKt.to("opaque", 8), TuplesKt.to("showProgress", 8), TuplesKt.to("transitionStyle", 8), TuplesKt.to("title", 8), TuplesKt.to("layoutFullScreen", 8), TuplesKt.to("url", 8), TuplesKt.to("fullScreen", 8), TuplesKt.to("h5Protection", 8), TuplesKt.to("noNavi", 8), TuplesKt.to("screenOrientation", 8), TuplesKt.to("hwRatio", 8), TuplesKt.to("width", 8), TuplesKt.to("windowAlpha", 8), TuplesKt.to("showCloseButton", 8), TuplesKt.to("modalClose", 8), TuplesKt.to("height", 8), TuplesKt.to("webFullScreen", 8)), -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(build8, "build(...)");
        atlas.put("/webview/sheet", build8);
    }
}
