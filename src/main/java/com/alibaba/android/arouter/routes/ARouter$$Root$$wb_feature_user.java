/*
 * Fills the root table passed in with eleven group names of the user module, each mapped to the
 * class that holds that group's routes. The caller owns the map and reads it after this returns.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

import androidx.annotation.Nullable;

/**
 * Registers the user module's route groups (the module of ARouter$$Providers$$wb_feature_user): "album", "feedback",
 * "input", "money", "personal", "setting", "shophelp", "shopcenter", "user", "usercommondialog" and "welfare".
 */
public final class ARouter$$Root$$wb_feature_user implements IRouteRoot {
    @Override // com.alibaba.android.arouter.facade.template.IRouteRoot
    public void loadInto(@Nullable Map<String, Class<? extends IRouteGroup>> map) {
        // A null map is ignored rather than failing, so the caller gets no routes from this module
        // and no exception.
        if (map == null) {
            return;
        }
        // Each put replaces any class already stored under the same name, so if another module's
        // root also registers one of these names, whichever loadInto runs later wins.
        map.put("album", ARouter$$Group$$album.class);
        map.put("feedback", ARouter$$Group$$feedback.class);
        map.put("input", ARouter$$Group$$input.class);
        map.put("money", ARouter$$Group$$money.class);
        map.put("personal", ARouter$$Group$$personal.class);
        map.put("setting", ARouter$$Group$$setting.class);
        map.put("shophelp", ARouter$$Group$$shophelp.class);
        map.put("shopcenter", ARouter$$Group$$shopcenter.class);
        map.put("user", ARouter$$Group$$user.class);
        map.put("usercommondialog", ARouter$$Group$$usercommondialog.class);
        map.put("welfare", ARouter$$Group$$welfare.class);
    }
}
