/*
 * Adds four group entries: BaseLogin, sms, login and register, each mapped to its own group class.
 * The keys are distinct, and BaseLogin differs from login by case and prefix, so all four survive;
 * a null map adds nothing.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

import androidx.annotation.Nullable;

public final class ARouter$$Root$$wb_feature_login implements IRouteRoot {
    @Override // com.alibaba.android.arouter.facade.template.IRouteRoot
    public void loadInto(@Nullable Map<String, Class<? extends IRouteGroup>> map) {
        if (map == null) {
            return;
        }
        map.put("BaseLogin", ARouter$$Group$$BaseLogin.class);
        map.put("sms", ARouter$$Group$$sms.class);
        map.put("login", ARouter$$Group$$login.class);
        map.put("register", ARouter$$Group$$register.class);
    }
}
