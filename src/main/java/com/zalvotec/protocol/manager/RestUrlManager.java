package com.zalvotec.protocol.manager;

import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Description:
 * RestUrlManager 请求URL管理
 * <p>
 */

public class RestUrlManager implements SingleInstanceManager.SingleInstanceBase {

    private SharedPreferences preferences;

    public static final RestUrlManager getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(RestUrlManager.class);
    }

    @Override
    public void init(Context applicationContext) {
        preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
    }

    private static final String HTTP_PREFIX = "http://";
    private static final String HTTPS_PREFIX = "https://";

    public int getHttpsMode() {
        return preferences.getInt("apiUseHttps", 0);
    }

    public Set<String> getHttpsApiList() {
        return preferences.getStringSet("apiUseHttpsApiList", null);
    }

    /**
     * Checks in order: https mode 1 forces https for every path; /api/remoteConfigBasic always
     * uses https; next comes the stored path list, or the built-in defaults; any other path gets
     * http. With mode 0 and no stored list, /api/register is https and /api/login is http.
     */
    public String getUrlPrefix(String apiPath) {
        if (getHttpsMode() == 1) {
            return HTTPS_PREFIX;
        } else if (apiPath.equals("/api/remoteConfigBasic")) {
            return HTTPS_PREFIX;
        } else if (getHttpsPaths().contains(apiPath)) {
            return HTTPS_PREFIX;
        } else {
            return HTTP_PREFIX;
        }
    }

    /**
     * A stored list, even an empty one, replaces the defaults entirely.
     */
    private Set<String> getHttpsPaths() {
        Set<String> paths;
        if (getHttpsApiList() != null) {
            paths = getHttpsApiList();
        } else {
            paths = new HashSet<String>();
            paths.add("/api/" + "register");
            paths.add("/api/" + "checkOnline");
        }
        return paths;
    }
}
