/*
 * Resolves the API host and chooses http or https for each API path, reading overrides from the
 * app's default SharedPreferences. getInstance obtains the single instance through
 * SingleInstanceManager. init must run before any method that reads mSP. In test mode
 * (CoreConfig.SERVER_TEST) the host is TEST_DOMAIN, and the scheme depends only on the stored
 * testDomain value.
 */
package com.michael.corelib.coreutils;

import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.michael.corelib.config.CoreConfig;

import java.util.HashSet;
import java.util.Set;

public class RestUrlManager implements SingleInstanceManager.SingleInstanceBase {

    public static final String ApiDomainName = "api.service.example";

    /**
     * Public and not final, so reassigning it at runtime changes what getApiDomainName returns in
     * test mode.
     */
    public static String TEST_DOMAIN = "203.0.113.47";

    private static final String SCHEME_HTTP = "http://";

    private static final String SCHEME_HTTPS = "https://";

    /**
     * Null until init runs, so getters that read it throw a NullPointerException if called
     * earlier.
     */
    private SharedPreferences mSP;

    public static final RestUrlManager getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(RestUrlManager.class);
    }

    protected RestUrlManager() {

    }

    @Override
    public void init(Context cxt) {
        mSP = PreferenceManager.getDefaultSharedPreferences(cxt);
    }

    public String getApiDomainName() {
        return CoreConfig.SERVER_TEST ? TEST_DOMAIN : mSP.getString("apiDomainName", ApiDomainName);
    }

    public int getApiUseHttps() {
        return mSP.getInt("apiUseHttps", 0);
    }

    public Set<String> getApiUseHttpsApiList() {
        return mSP.getStringSet("apiUseHttpsApiList", null);
    }

    /**
     * The checks run in order and the first match wins. Outside test mode, with apiUseHttps unset
     * and no stored list, "/api/register" gets https from the built-in set, while "/api/addFriend"
     * falls through to http. In test mode, https is chosen only when the stored testDomain
     * contains neither of the two fixed test host strings.
     */
    public String getHttpScheme(String apiPath) {

        return CoreConfig.SERVER_TEST ? (!mSP.getString("testDomain", "203.0.113.6").contains("203.0.113.6") && !mSP.getString("testDomain", "203.0.113.6").contains("203.0.113.47")) ? SCHEME_HTTPS : SCHEME_HTTP :
            getApiUseHttps() == 1 ? SCHEME_HTTPS :
            apiPath.equals("/api/remoteConfigBasic") ? SCHEME_HTTPS :
            (getApis().contains(apiPath)) ? SCHEME_HTTPS : SCHEME_HTTP;
    }

    /**
     * getHttpScheme reaches this only outside test mode, so the empty test-mode set is never
     * consulted there. A stored list replaces the two built-in paths rather than adding to them.
     */
    private Set<String> getApis() {
        Set<String> apiList;
        if (CoreConfig.SERVER_TEST) {
            apiList = new HashSet<>();
        } else {
            if (getApiUseHttpsApiList() != null) {
                apiList = getApiUseHttpsApiList();
            } else {
                apiList = new HashSet<>();
                apiList.add("/api/register");
                apiList.add("/api/checkOnline");
            }
        }
        return apiList;
    }
}
