package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

import androidx.annotation.Nullable;

/**
 * Registers the router module's one group, "service" (the module of ARouter$$Providers$$wb_sdk_router):
 * a service found by its interface name is completed through this group.
 */
public final class ARouter$$Root$$wb_sdk_router implements IRouteRoot {
    @Override // com.alibaba.android.arouter.facade.template.IRouteRoot
    public void loadInto(@Nullable Map<String, Class<? extends IRouteGroup>> map) {
        // A null map is ignored.
        if (map == null) {
            return;
        }
        map.put("service", ARouter$$Group$$service.class);
    }
}
