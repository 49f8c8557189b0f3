/*
 * Registers the feed provider under its interface name in the map passed in, and does nothing when
 * the map is null.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zalvotec.who.feed.FeedProvider;

import java.util.Map;

import androidx.annotation.Nullable;

@StabilityInferred(parameters = 1)
public final class ARouter$$Providers$$wb_feature_community implements IProviderGroup {
    public static final int $stable = 0;

    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> map) {
        if (map == null) {
            return;
        }
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, FeedProvider.class, "/feed/provider", "feed", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.common.psm.provider.IFeedProvider", build);
    }
}
