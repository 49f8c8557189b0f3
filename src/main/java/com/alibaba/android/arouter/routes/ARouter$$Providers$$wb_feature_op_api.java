/*
 * Puts one entry into the given map, so a lookup for the RTC provider interface resolves to
 * OPRtcProviderImpl under path "/platform/rtc". A null map is ignored.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zalvotec.openplatform.OPRtcProviderImpl;

import java.util.Map;

import androidx.annotation.Nullable;

public final class ARouter$$Providers$$wb_feature_op_api implements IProviderGroup {
    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> map) {
        if (map == null) {
            return;
        }
        // The key must stay the interface's exact fully qualified name, because lookups compare it
        // as text.
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, OPRtcProviderImpl.class, "/platform/rtc", "platform", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.openplatform.provider.OPRtcProvider", build);
    }
}
