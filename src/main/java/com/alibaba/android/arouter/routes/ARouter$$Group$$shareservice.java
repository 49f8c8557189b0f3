/*
 * Maps the single path of the shareservice group to a provider implementation class with no
 * parameters, inside the caller's route table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.common.support.share.ShareWithSidServiceImpl;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$shareservice implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      return;
    }
    RouteMeta meta;
    // The path sits under shareservice, so it stays a different key from the service group's
    // launchfeedssquare entry even though the last segments match.
    meta = RouteMeta.build(RouteType.PROVIDER, ShareWithSidServiceImpl.class, "/shareservice/launchfeedssquare",
        "shareservice", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/shareservice/launchfeedssquare", meta);
  }
}
