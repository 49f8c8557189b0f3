/*
 * Adds one entry to the route-root map: the group name dialogmanager maps to
 * ARouter$$Group$$dialogmanager, a class that is referenced here but not instantiated. A null map
 * returns with nothing added.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

import androidx.annotation.Nullable;

public final class ARouter$$Root$$wb_core_dialog implements IRouteRoot {
    @Override // com.alibaba.android.arouter.facade.template.IRouteRoot
    public void loadInto(@Nullable Map<String, Class<? extends IRouteGroup>> map) {
        if (map == null) {
            return;
        }
        map.put("dialogmanager", ARouter$$Group$$dialogmanager.class);
    }
}
