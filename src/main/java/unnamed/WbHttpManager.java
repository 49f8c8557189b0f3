/*
 * Process-wide holder for HTTP settings. init builds one instance that keeps the context, stores
 * the options in a static field and tracks the network type through a connectivity broadcast.
 * Access token, app key and user token live in a pluggable header store under prefixed keys. The
 * access token and app key are copied into GlobalEnvFfi after each change. Most setters write into
 * the shared options and ignore null options or empty input. Remote and online config apply only
 * the fields the server supplied.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.zalvotec.sdk.http.config.CheckOnlineConfigData;
import com.zalvotec.sdk.http.config.HttpConfigOptions;
import com.zalvotec.sdk.http.config.RemoteBasicConfigData;
import com.zalvotec.sdk.uniffi.env.GlobalEnvFfi;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * <p>wbHttp management class</p>
 */
public final class WbHttpManager {

    /**
     * Every header-store key starts with this prefix, as in "extra_header_" + "accessToken".
     */
    public static final String EXTRA_HEADER_PREFIX = "extra_header_";
    /**
     * volatile, so the double-checked locking in init publishes a fully built instance to other
     * threads.
     */
    public static volatile WbHttpManager instance;
    public Context context;
    public HttpExtraHeaderProvider headerStore;

    /**
     * Holds whatever NetworkUtils.getNetworkType returns, seeded in the constructor and updated on
     * every connectivity broadcast.
     */
    public static volatile String deviceIdentity;

    /**
     * Static, so every caller shares one options object. The constructor overwrites it, and
     * getOptions builds a non-debug default while it is still null.
     */
    public static HttpConfigOptions options;

    public WbHttpManager(Context context, HttpConfigOptions options) {
        this.context = context;
        WbHttpManager.options = options;
        deviceIdentity = NetworkUtils.getNetworkType(context);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
               // Reads the network type with the context handed to onReceive, not the one kept by
               // the manager.
               setDeviceIdentity(NetworkUtils.getNetworkType(context));
            }
        };
        context.registerReceiver(broadcastReceiver, filter);
    }

    public static void setDeviceIdentity(String deviceIdentity) {
        WbHttpManager.deviceIdentity = deviceIdentity;
    }

    /**
     * Throws until init has run; this method never creates the instance.
     */
    public static WbHttpManager getInstance() {
        if (instance == null) {
            throw new RuntimeException("Please initialize wbhttp first");
        }
        return instance;
    }


    /**
     * Only the first call constructs the instance; later calls keep the first context and its
     * options object.
     */
    public static WbHttpManager init(Context context, HttpConfigOptions options) {
        if (instance == null) {
            synchronized (WbHttpManager.class) {
                if (instance == null) {
                    instance = new WbHttpManager(context, options);
                }
            }
        }
        // Runs on every call, so a later init with new options still copies their request version
        // into the existing shared options.
        if (options != null) {
            instance.getOptions().setHttpRequestVersion(options.getHttpRequestVersion());
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public HttpExtraHeaderProvider getHeaderStore() {
        return headerStore;
    }

    public void setHttpExtraHeaderProvider(HttpExtraHeaderProvider headerStore) {
        this.headerStore = headerStore;
    }

    public String getDeviceIdentity() {
        return deviceIdentity;
    }

    public HttpConfigOptions getOptions() {

        if (options == null) {
            synchronized (WbHttpManager.class) {
                if (options == null) {
                    options = new HttpConfigOptions.Builder().setDebugable(false).build();
                }
            }
        }
        return options;
    }

    /**
     * Builds the default HTTP client (Java or Rust, as HttpClientManager decides) once the options
     * and the header store are set, so the first request does not build it.
     */
    public void prepare() {
        com.zalvotec.sdk.http.manager.HttpClientManager.getCallFactory();
    }

    /**
     * Reads the token back from the header store and pushes whatever the store now holds, so a
     * clear is mirrored too.
     */
    public final void syncAccessTokenToEnv() {
        String token = getAccessToken();
        GlobalEnvFfi.storeAccessToken(token);
    }

    public final void syncAppKeyToEnv() {
        String appKey = getAppKey();
        GlobalEnvFfi.storeAppKey(appKey);
    }

    /**
     * <p>清除accessToken</p>
     */
    public void clearAccessToken() {
        // Without a header store nothing is cleared and the GlobalEnvFfi copy is left as it was.
        if (headerStore != null) {
            headerStore.clearHttpExtra(EXTRA_HEADER_PREFIX + "accessToken");
            syncAccessTokenToEnv();
        }
    }

    /**
     * <p>清除ak</p>
     */
    public void clearAppKey() {
        if (headerStore != null) {
            headerStore.clearHttpExtra(EXTRA_HEADER_PREFIX + "appKey");
            syncAppKeyToEnv();
        }
    }


    /**
     * Blanks ticket and timestamp with empty strings rather than nulls.
     */
    public void clearTicketAndTimestamp() {
        if (options != null) {
            options.setTimestamp("");
            options.setTicket("");
        }
    }


    /**
     * <p>清除userAccessToken</p>
     */
    public void clearUserAccessToken() {
        // Unlike the access token and app key, the user token is not mirrored to GlobalEnvFfi.
        if (headerStore != null) {
            headerStore.clearHttpExtra(EXTRA_HEADER_PREFIX + "userAccessToken");
        }
    }

    /**
     * <p>获取accessToken</p>
     */
    public String getAccessToken() {
        // Returns "" when no header store is set; otherwise it returns what the store holds for
        // the prefixed key.
        String accessToken = "";
        if (headerStore != null) {
            accessToken = headerStore.getHttpExtraHeader(EXTRA_HEADER_PREFIX + "accessToken");
        }
        return accessToken;
    }

    /**
     * <p>获取AppKey</p>
     */
    public String getAppKey() {
        String appKey = "";
        if (headerStore != null) {
            appKey = headerStore.getHttpExtraHeader(EXTRA_HEADER_PREFIX + "appKey");
        }
        return appKey;
    }

    public String getUserAccessToken() {
        String userAccessToken = "";
        if (headerStore != null) {
            userAccessToken = headerStore.getHttpExtraHeader(EXTRA_HEADER_PREFIX + "userAccessToken");
        }
        return userAccessToken;
    }

    /**
     * <p>设置accessToken</p>
     *
     * @param accessToken 用户登录态
     */
    public void setAccessToken(String accessToken) {
        // The header is written before the sync, so the GlobalEnvFfi copy picks up the new value.
        if (headerStore != null) {
            headerStore.injectHttpExtraHeaderPair(EXTRA_HEADER_PREFIX + "accessToken", accessToken);
            syncAccessTokenToEnv();
        }
    }

    /**
     * <p>设置ak</p>
     *
     * @param appKey app端唯一标识
     */
    public void setAppKey(String appKey) {
        if (headerStore != null) {
            headerStore.injectHttpExtraHeaderPair(EXTRA_HEADER_PREFIX + "appKey", appKey);
            syncAppKeyToEnv();
        }
    }


    /**
     * <p>设置userAccessToken</p>
     *
     * @param userAccessToken user accessToken
     */
    public void setUserAccessToken(String userAccessToken) {
        if (headerStore != null) {
            headerStore.injectHttpExtraHeaderPair(EXTRA_HEADER_PREFIX + "userAccessToken", userAccessToken);
        }
    }

    public void setRegion(String region) {
        // Reads the static field directly, so a null or empty region, or options never set, leaves
        // everything unchanged.
        if (options == null || TextUtils.isEmpty(region)) return;
        options.setRegion(region);
    }

    /**
     * <p>应用配置</p>
     *
     * @param config http配置，传入此对象将覆盖{@link HttpConfigOptions}中设置的配置信息
     */
    public void applyRemoteConfig(RemoteBasicConfigData config) {
        // Returns early rather than building defaults, so the config is dropped while options is
        // still null.
        if (config == null || options == null) {
            return;
        }
        if (!TextUtils.isEmpty(config.getApiDomainName())) {
            options.setApiDomain(config.getApiDomainName());
        }
        if (config.getApiUseHttps() != null) {
            options.setApiUseHttps(config.getApiUseHttps());
        }
        if (!TextUtils.isEmpty(config.getRealNameState())) {
            options.setRealNameState(config.getRealNameState());
        }
        if (!TextUtils.isEmpty(config.getTeenagerMode())) {
            options.setTeenagerMode(config.getTeenagerMode());
        }
        // Integer.MIN_VALUE marks an absent encrypt type. Any other value turns the new request
        // way on only when it equals 1, so 0 or 2 turn it off.
        if (config.getRequestEncryptType() != Integer.MIN_VALUE) {
            options.setNewRequestWay(config.getRequestEncryptType() == 1);
        }
        // Applied unconditionally, unlike the fields above, so the remote request version always
        // replaces the current one.
        options.setHttpRequestVersion(config.getHttpRequestVersion());
    }

    /**
     * <p>校验配置</p>
     *
     * @param config http配置，传入此对象将覆盖{@link HttpConfigOptions}中设置的配置信息
     */
    public void applyOnlineConfig(CheckOnlineConfigData config) {
        if (config == null || options == null) {
            return;
        }
        // Each field is applied only when non-empty, so a partial response keeps the earlier
        // ticket, timestamp or version.
        if (!TextUtils.isEmpty(config.getTicket())) {
            options.setTicket(config.getTicket());
        }
        if (!TextUtils.isEmpty(config.getTimestamp())) {
            options.setTimestamp(config.getTimestamp());
        }
        if (!TextUtils.isEmpty(config.getVersion())) {
            options.setVersion(config.getVersion());
        }
    }

    /**
     * @param trustManager secure tool class.
     * @param socketFactory secure tool class
     * @param isOpenEncrypt whether the new request way is used
     */
    public void setSslConfig(X509TrustManager trustManager, SSLSocketFactory socketFactory, boolean isOpenEncrypt) {
        // All three values are written unconditionally, so the flag here replaces any request way
        // set by applyRemoteConfig.
        options.setX509TrustManager(trustManager);
        options.setSslSocketFactory(socketFactory);
        options.setNewRequestWay(isOpenEncrypt);
    }

    /**
     * <p>皮肤新增keyId</p>
     *
     * @param skinId 皮肤ID
     */
    public void setSkinId(String skinId) {
        // Like the setters below, this ignores null options or empty input, so none of them can
        // clear a stored value.
        if (options == null || TextUtils.isEmpty(skinId)) {
            return;
        }
        options.setSkinId(skinId);
    }

    public void setKeystorePath(String keystorePath) {
        if (options == null || TextUtils.isEmpty(keystorePath)) {
            return;
        }
        options.setHttpKeystoreDataPath(keystorePath);
    }

    /**
     * @param oaid oaid是OpenAnonymousID的英文缩写，是匿名设备标识符。
     */
    public void setOaid(String oaid) {
        if (options == null || TextUtils.isEmpty(oaid)) {
            return;
        }
        options.setOaid(oaid);
    }

    public void setLang(String lang) {
        if (options == null || TextUtils.isEmpty(lang)) {
            return;
        }
        options.setLang(lang);
    }

    public void setChannelId(String channelId) {
        if (options == null || TextUtils.isEmpty(channelId)) {
            return;
        }
        options.setChannelId(channelId);
    }

    public void setImei(String imei) {
        if (options == null || TextUtils.isEmpty(imei)) {
            return;
        }
        options.setImei(imei);
    }

    public void setPatchVersion(String patchVersion) {
        if (options == null || TextUtils.isEmpty(patchVersion)) {
            return;
        }
        options.setPatchVersion(patchVersion);
    }

    public void setDeviceId(String deviceId) {
        if (options == null || TextUtils.isEmpty(deviceId)) {
            return;
        }
        options.setDeviceId(deviceId);
    }


}
