/*
 * Adds the "video" group's two ACTIVITY routes to the route map. "/video/enter" points at
 * VideoActivity with five extras, all of type code 8, and "/video/preview" points at
 * VideoPreviewActivity with none. The entries are built and stored one after the other, and each
 * is null-checked before it is put.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.feed.activity.VideoActivity;
import com.zalvotec.who.feed.activity.VideoPreviewActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$video implements IRouteGroup {
    public static final int $stable = 0;

    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
        if (atlas != null) {
            RouteMeta build = RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/video/enter", "video", MapsKt.mapOf(new Pair[]{TuplesKt.to("videoUrl", 8), TuplesKt.to("feedId", 8), TuplesKt.to("videoImg", 8), TuplesKt.to("source", 8), TuplesKt.to("misc", 8)}), -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            atlas.put("/video/enter", build);
            // A null parameter map, rather than an empty one, is passed when a route declares no
            // extras.
            RouteMeta previewMeta = RouteMeta.build(RouteType.ACTIVITY, VideoPreviewActivity.class, "/video/preview", "video", (Map) null, -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(previewMeta, "build(...)");
            // This key is distinct from the enter route's key, so the group adds two entries
            // whenever atlas is non-null.
            atlas.put("/video/preview", previewMeta);
        }
    }
}
