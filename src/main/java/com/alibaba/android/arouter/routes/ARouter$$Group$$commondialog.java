/*
 * Registers the eight routes of the "commondialog" group into the caller's map. Five are FRAGMENT
 * routes for dialogs and three are PROVIDER routes. Every key here is lowercase and equals the
 * stored path, so either form matches. Only the two fragments at "redpacketresult" and
 * "topicwindow" declare an extra, both named "dialogArgs" with code 8. A null map adds nothing,
 * and a null from build throws before the failing entry is put.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.common.core.base.fragment.dialog.YoungDialogFragment;
import com.zalvotec.common.psm.globaldialog.PostDialog;
import com.zalvotec.common.psm.provider.GameDownloadCompletedDialogProvider;
import com.zalvotec.common.psm.provider.RecoveryCocosRoomProvider;
import com.zalvotec.common.psm.redpacket.dialog.RedPackageResultDialog;
import com.zalvotec.common.support.privacy.PrivacyPolicyConfirmDialogFragment;
import com.zalvotec.common.support.privacy.PrivacyPolicyDialogFragment;
import com.zalvotec.common.support.quickpay.QuickPayProvider;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;

public final class ARouter$$Group$$commondialog implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      return;
    }
    RouteMeta routeMeta;
    // This is a provider route, not a fragment, even though its class name refers to a dialog.
    routeMeta = RouteMeta.build(RouteType.PROVIDER, GameDownloadCompletedDialogProvider.class, "/commondialog/gamedownloadcompleted", "commondialog", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/commondialog/gamedownloadcompleted", routeMeta);
    // The two privacy dialogs are separate fragment routes with no extras, so any arguments must
    // come by some other way than the declared extras.
    routeMeta = RouteMeta.build(RouteType.FRAGMENT, PrivacyPolicyDialogFragment.class, "/commondialog/privacy", "commondialog", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/commondialog/privacy", routeMeta);
    routeMeta = RouteMeta.build(RouteType.FRAGMENT, PrivacyPolicyConfirmDialogFragment.class, "/commondialog/privacyconfirm", "commondialog", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/commondialog/privacyconfirm", routeMeta);
    routeMeta = RouteMeta.build(RouteType.PROVIDER, QuickPayProvider.class, "/commondialog/quickpay", "commondialog", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/commondialog/quickpay", routeMeta);
    routeMeta = RouteMeta.build(RouteType.PROVIDER, RecoveryCocosRoomProvider.class, "/commondialog/recovercocos", "commondialog", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/commondialog/recovercocos", routeMeta);
    // "dialogArgs" is the only declared extra, and the dialog at "/commondialog/topicwindow"
    // declares the same name and code.
    routeMeta = RouteMeta.build(RouteType.FRAGMENT, RedPackageResultDialog.class, "/commondialog/redpacketresult", "commondialog", MapsKt.mapOf(new Pair[]{TuplesKt.to("dialogArgs", 8)}), -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/commondialog/redpacketresult", routeMeta);
    // The key segment "teeny" is what callers must use to reach this fragment; it does not repeat
    // the class name.
    routeMeta = RouteMeta.build(RouteType.FRAGMENT, YoungDialogFragment.class, "/commondialog/teeny", "commondialog", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/commondialog/teeny", routeMeta);
    // This is the last entry, so a failure in any earlier build leaves this route unregistered.
    routeMeta = RouteMeta.build(RouteType.FRAGMENT, PostDialog.class, "/commondialog/topicwindow", "commondialog", MapsKt.mapOf(new Pair[]{TuplesKt.to("dialogArgs", 8)}), -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/commondialog/topicwindow", routeMeta);
  }
}
