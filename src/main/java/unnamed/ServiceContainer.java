package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zalvotec.sdk.http.config.CheckOnlineConfigData;
import com.zalvotec.sdk.http.config.HttpConfigOptions;
import com.zalvotec.sdk.http.config.RemoteBasicConfigData;
import com.zalvotec.sdk.http.manager.HttpClientManager;
import com.zalvotec.sdk.uniffi.env.GlobalEnvFfi;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;

/**
 * The app's entry to the HTTP layer. Settings go to WbHttpManager, clients come from
 * HttpClientManager and API services are created by its Retrofit and cached in RetrofitServiceCache.
 * Server errors are handed to the registered pages on the main thread.
 */
public final class ServiceContainer {

    /**
     * Code used by updateDomain: the message is the new API domain.
     */
    public static final int CODE_CHANGE_DOMAIN = -10000;
    /**
     * Code used when the message itself should be shown (server code 10500).
     */
    public static final int CODE_SHOW_MSG = -10001;

    /**
     * Pages that react to HTTP errors (BaseActivity registers while resumed).
     */
    public interface HttpErrorListener {
        void notifyChangeDomain(String domain);

        void notifyHttpCaptchatError();

        void notifyHttpForbiddenDeviceError(String body);

        void notifyHttpOtherError(int code, String msg);

        void notifyHttpSignError();

        void notifyHttpTicketError();

        void notifyHttpUnknownError(String msg);

        void notifyHttpVerificationError();

        void notifyshowErrorMsg(String msg);
    }

    private static volatile ServiceContainer instance;

    private final List<HttpErrorListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ServiceContainer() {
    }

    public static ServiceContainer getInstance() {
        if (instance == null) {
            synchronized (ServiceContainer.class) {
                if (instance == null) {
                    instance = new ServiceContainer();
                }
            }
        }
        return instance;
    }

    public static ServiceContainer get() {
        return getInstance();
    }

    public static ServiceContainer getHolder() {
        return getInstance();
    }

    /**
     * Must run before any client or service is asked for.
     */
    public void init(Context context, HttpConfigOptions options) {
        WbHttpManager.init(context, options);
    }

    // ---- API services: one cached instance per interface ----

    public <T> T create(Class<T> service) {
        return RetrofitServiceCache.getFromManagerCache(service);
    }

    public <T> T createService(Class<T> service) {
        return create(service);
    }

    public <T> T provideService(Class<T> service) {
        return create(service);
    }

    public <T> T provideApiService(Class<T> service) {
        return create(service);
    }

    public <T> T get(Class<T> service) {
        return create(service);
    }

    public <T> T getService(Class<T> service) {
        return create(service);
    }

    // ---- clients ----

    public OkHttpClient getHttpClient() {
        return HttpClientManager.INSTANCE.getNativeHttpClientJava();
    }

    public OkHttpClient httpClient() {
        return getHttpClient();
    }

    public OkHttpClient getOkHttpClient() {
        return getHttpClient();
    }

    public OkHttpClient getClient() {
        return getHttpClient();
    }

    /**
     * Open platform requests go to a third-party host, so they use the client without the API
     * request and response interceptors.
     */
    public OkHttpClient getOpenPlatformClient() {
        return HttpClientManager.INSTANCE.getThirdHttpClientJava();
    }

    // ---- settings ----

    public void setUserId(String userId) {
        if (!TextUtils.isEmpty(userId)) {
            GlobalEnvFfi.storeUid(userId);
        }
    }

    public void setSkinId(String skinId) {
        WbHttpManager.getInstance().setSkinId(skinId);
    }

    public void setPatchVersion(String patchVersion) {
        WbHttpManager.getInstance().setPatchVersion(patchVersion);
    }

    public void setDeviceId(String deviceId) {
        WbHttpManager.getInstance().setDeviceId(deviceId);
    }

    public void setChannelId(String channelId) {
        WbHttpManager.getInstance().setChannelId(channelId);
    }

    public void setChannelAppKey(String appKey) {
        WbHttpManager.getInstance().setAppKey(appKey);
    }

    public void setCheckOnlineConfig(CheckOnlineConfigData config) {
        WbHttpManager.getInstance().applyOnlineConfig(config);
    }

    public void updateRemoteBasicConfig(RemoteBasicConfigData config) {
        WbHttpManager.getInstance().applyRemoteConfig(config);
    }

    /**
     * Drops the ticket and timestamp of the check-online data.
     */
    public void clear() {
        WbHttpManager.getInstance().clearTicketAndTimestamp();
    }

    /**
     * The caller has already stored the domain; this only tells the registered pages.
     */
    public void updateDomain(int code, String domain) {
        notifyError(code, domain);
    }

    // ---- error dispatch ----

    public void register(HttpErrorListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(HttpErrorListener listener) {
        listeners.remove(listener);
    }

    /**
     * Codes 10200/10201 mean the ticket is no longer valid, 99999 is an unknown server error;
     * every other server code goes to notifyHttpOtherError, which decides what to show.
     */
    public void notifyError(final int code, final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (HttpErrorListener listener : listeners) {
                    if (code == CODE_CHANGE_DOMAIN) {
                        listener.notifyChangeDomain(msg);
                    } else if (code == CODE_SHOW_MSG) {
                        listener.notifyshowErrorMsg(msg);
                    } else if (code == 10200 || code == 10201) {
                        listener.notifyHttpTicketError();
                    } else if (code == 99999) {
                        listener.notifyHttpUnknownError(msg);
                    } else {
                        listener.notifyHttpOtherError(code, msg);
                    }
                }
            }
        });
    }
}
