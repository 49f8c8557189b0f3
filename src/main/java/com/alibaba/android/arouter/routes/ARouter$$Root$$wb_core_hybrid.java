/*
 * Adds three group entries, webview, hybrid and weex, each mapped to its group class. The webview
 * key differs from webview_out in the common root, so both survive in one map; a null map adds
 * nothing.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

import androidx.annotation.Nullable;

public final class ARouter$$Root$$wb_core_hybrid implements IRouteRoot {
    @Override // com.alibaba.android.arouter.facade.template.IRouteRoot
    public void loadInto(@Nullable Map<String, Class<? extends IRouteGroup>> map) {
        if (map == null) {
            return;
        }
        map.put("webview", ARouter$$Group$$webview.class);
        map.put("hybrid", ARouter$$Group$$hybrid.class);
        map.put("weex", ARouter$$Group$$weex.class);
    }
}
