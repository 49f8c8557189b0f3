package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

import androidx.annotation.Nullable;

/**
 * Registers "sharecomp" and "social", each with its own route class. "social" (ShareIndexActivity, which no file
 * holds and nothing navigates to) is added here when its route class comes into the build.
 */
public final class ARouter$$Root$$wb_feature_share implements IRouteRoot {
    @Override // com.alibaba.android.arouter.facade.template.IRouteRoot
    public void loadInto(@Nullable Map<String, Class<? extends IRouteGroup>> map) {
        // A null map is ignored.
        if (map == null) {
            return;
        }
        map.put("sharecomp", ARouter$$Group$$sharecomp.class);
    }
}
