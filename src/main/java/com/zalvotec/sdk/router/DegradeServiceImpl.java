/*
 * Handles routes ARouter cannot resolve, since it is registered as the degrade service. onLost
 * first sends the user to the fallback page. It then sends the missing postcard's path and URI to
 * the remote log as a two-entry JSON map.
 */
package com.zalvotec.sdk.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.google.gson.Gson;
import com.zalvotec.sdk.log.WBLogger;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppPageUrls;
import unnamed.RouteNavigator;

@Route(path = "/service/targetnotfound")
public class DegradeServiceImpl implements DegradeService {

    public final Gson gson = new Gson();

    /**
     * Nothing to set up; the Gson instance is created with the object.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void onLost(Context context, Postcard postcard) {
        //targetnotfound
        RouteNavigator.navigate(context, AppPageUrls.FALLBACK_PAGE);
        // Capacity 2 for the two entries; the map is only built to be serialized by Gson on the
        // next line.
        Map<String, Object> paramsMap = new HashMap<>(2);
        paramsMap.put("path", postcard.getPath());
        paramsMap.put("uri", postcard.getUri());
        WBLogger.Remote.logCustom(2, "router", gson.toJson(paramsMap), 100);
    }
}
