/*
 * Registers CaptchaProvider as the single provider route at "/captcha/verify" in group "captcha",
 * inside the map the router passes to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.common.psm.captcha.CaptchaProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$captcha implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      return;
    }
    RouteMeta verifyMeta = RouteMeta.build(RouteType.PROVIDER, CaptchaProvider.class, "/captcha/verify", "captcha", null, -1, Integer.MIN_VALUE);
    // This throws if build returned null, before anything is written, so the map never receives a
    // null value from this method.
    Intrinsics.checkNotNullExpressionValue(verifyMeta, "build(...)");
    atlas.put("/captcha/verify", verifyMeta);
  }
}
