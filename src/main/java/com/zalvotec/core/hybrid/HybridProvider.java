/*
 * Registered with ARouter under path /hybrid/api in group hybrid, so other modules can reach it
 * through IHybridProvider. Every method except init passes its work to the WebViewArgumentsManager
 * singleton, which holds the shared web view arguments; init does nothing.
 */
package com.zalvotec.core.hybrid;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.hybrid.api.provider.IHybridProvider;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/hybrid/api", group = "hybrid")
public class HybridProvider implements IHybridProvider {
    @Override
    public void refreshWebView() {
        // Refreshing does nothing beyond calling clearWebViewArgs on the shared manager.
        WebViewArgumentsManager.getInstance().clearWebViewArgs();
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void injectParams(Map<String, Object> params) {
        WebViewArgumentsManager.getInstance().setWebViewArgs(params);
    }

    @Override
    public HashMap<String, Object> getHybridParams() {
        // The map comes straight from the manager, so whether it is a snapshot or the live map
        // depends on getWebViewArgs.
        return WebViewArgumentsManager.getInstance().getWebViewArgs();
    }

    @Override
    public void setHybridProperty(String key, String value) {
        WebViewArgumentsManager.getInstance().setWebViewArg(key, value);
    }
}
