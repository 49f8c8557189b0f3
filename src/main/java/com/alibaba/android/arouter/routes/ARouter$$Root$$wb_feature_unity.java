package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

import androidx.annotation.Nullable;

/**
 * Maps the group "unity" (the Unity game page and its provider) to its route class.
 */
public final class ARouter$$Root$$wb_feature_unity implements IRouteRoot {
    @Override // com.alibaba.android.arouter.facade.template.IRouteRoot
    public void loadInto(@Nullable Map<String, Class<? extends IRouteGroup>> map) {
        // A null map is ignored.
        if (map == null) {
            return;
        }
        map.put("unity", ARouter$$Group$$unity.class);
    }
}
