/*
 * Adds one fragment route, the sharecomp preview, to the route table and declares five named
 * parameters that the preview fragment can receive.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.share.preview.ShareCompPreviewFragment;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$sharecomp implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    // The method returns early on a null table and adds nothing.
    if (atlas == null) {
      return;
    }
    RouteMeta meta;
    // The type is FRAGMENT rather than ACTIVITY because the destination is
    // ShareCompPreviewFragment. All five declared parameters carry the same code, 8.
    meta = RouteMeta.build(RouteType.FRAGMENT, ShareCompPreviewFragment.class, "/sharecomp/preview",
        "sharecomp", MapsKt.mapOf(new Pair[]{TuplesKt.to("toUids", 8), TuplesKt.to("previewUserListString", 8), TuplesKt.to("shareModelString", 8), TuplesKt.to("shareChannelString", 8), TuplesKt.to("toGroupIds", 8)}), -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/sharecomp/preview", meta);
  }
}
