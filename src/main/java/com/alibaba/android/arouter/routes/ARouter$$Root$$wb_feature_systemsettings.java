/*
 * Adds two group entries, syscommondialog and systemsettings, each mapped to its own group class.
 * A null map returns before any put.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

import androidx.annotation.Nullable;

public final class ARouter$$Root$$wb_feature_systemsettings implements IRouteRoot {
    @Override // com.alibaba.android.arouter.facade.template.IRouteRoot
    public void loadInto(@Nullable Map<String, Class<? extends IRouteGroup>> map) {
        if (map == null) {
            return;
        }
        // syscommondialog is a different key from commondialog in the common root, so both groups
        // are kept.
        map.put("syscommondialog", ARouter$$Group$$syscommondialog.class);
        map.put("systemsettings", ARouter$$Group$$systemsettings.class);
    }
}
