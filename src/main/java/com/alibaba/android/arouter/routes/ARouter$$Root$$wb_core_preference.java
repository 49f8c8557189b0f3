/*
 * Adds two group entries, BaseUser and preference. Keys are case-sensitive strings, so BaseUser
 * sits apart from the BaseLogin and BaseSkin keys of other roots; a null map adds nothing.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

import androidx.annotation.Nullable;

public final class ARouter$$Root$$wb_core_preference implements IRouteRoot {
    @Override // com.alibaba.android.arouter.facade.template.IRouteRoot
    public void loadInto(@Nullable Map<String, Class<? extends IRouteGroup>> map) {
        if (map == null) {
            return;
        }
        map.put("BaseUser", ARouter$$Group$$BaseUser.class);
        map.put("preference", ARouter$$Group$$preference.class);
    }
}
