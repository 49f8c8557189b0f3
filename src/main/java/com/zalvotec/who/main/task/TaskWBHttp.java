/*
 * Startup task that builds the HTTP configuration from build constants, stored preferences and the
 * user session, then starts the service container with it. It also connects extra-header storage
 * to the HTTP manager and copies the app key and access token into the native env layer. HttpDns
 * is a resolver that logs lookup time and is installed only for some flavors.
 * StatisticsTimeEventListener records the time from call start to response headers in a shared
 * 20-entry cache, and getReqResTimeByCall reads each entry once.
 */
package com.zalvotec.who.main.task;

import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.NonNull;

import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.http.config.HttpConfigOptions;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.task.TaskNode;
import com.zalvotec.sdk.uniffi.env.GlobalEnvFfi;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.UnknownHostException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.AppEnvConfig;
import unnamed.AppBuildInfo;
import unnamed.AppInfoSpManager;
import unnamed.AppChannelInfo;
import unnamed.AppDeviceInfoProvider;
import unnamed.EnvChecker;
import unnamed.ErrorMessageParser;
import unnamed.HttpExtraHeaderProvider;
import okhttp3.Handshake;
import unnamed.NetworkUtils3;
import unnamed.ServiceContainer;
import unnamed.SslSocketFactoryHelper;
import unnamed.UserSession;
import unnamed.WbHttpManager;
import okhttp3.Dns;
import okhttp3.Connection;

public class TaskWBHttp extends TaskNode {

    @Override
    public void execute() throws IOException, KeyStoreException, NoSuchAlgorithmException {
        // Error message parsing is set up with the current network type before any request
        // configuration is built.
        ErrorMessageParser.init(NetworkUtils3.getNetworkTypeCode(context));

        String ticket = UserSession.getTicket();
        // The ticket and refresh token reach the remote log only through maskSecret, so their
        // values never appear there.
        WBLogger.Remote.logCustom(2,"passport","TaskWBHttp","ticket : "+maskSecret(ticket)+"  , refreshToken: "+maskSecret(UserInfoSPManager.getInstance().getTicketRefreshToken()));

        // The mock API set is null outside debug builds. The local debug trace value is read from
        // preferences only in debug builds and is an empty string otherwise.
        HttpConfigOptions.Builder builder = new HttpConfigOptions.Builder()
            .setDebugable(AppEnvConfig.DEBUG)
            .setEnvIsOnline(AppInfoSpManager.getInstance().isEnvOnline())
            .setConnectTimeout(20)
            .setOpenPlatformApiHost(EnvChecker.getOpenPlatformApiHost())
            .setH5ApiDomain(AppInfoSpManager.getInstance().getH5ApiName())
            .setApiUserHttps(1)
            .setEnableChangeDomainWhenIOError(true)
            .setAppId(AppEnvConfig.APP_ID)
            .setVersionCode(AppEnvConfig.VERSION_CODE)
            .setAppApiVersion(AppBuildInfo.API_VERSION)
            .setAppApiVersionName(AppEnvConfig.VERSION_NAME)
            .setDeviceId(AppDeviceInfoProvider.getInstance().getDeviceId())
            .setChannelId(AppChannelInfo.getChannelId())
            .setTeenagerMode(String.valueOf(UserInfoSPManager.getInstance().getTeenagerModeStatus()))
            .setRealNameState(UserInfoSPManager.getInstance().getRealNameState())
            .setSkinId(AppInfoSpManager.getInstance().getSkinId())
            .setVersion(UserInfoSPManager.getInstance().getVersion())
            .setTicket(ticket)
            .setPatchVersion("0")
            .setMockApis(getMockApiList())
            .setApkabi(getApkAbi())
            .setDebugable(AppEnvConfig.DEBUG)
            .setFlavor(AppBuildInfo.FLAVOR)
            .setCustomOpenApis(Arrays.asList("/v3/user/loginPage", "/v3/api/safety/defend/security"))
            .setLocalDebugTraceValue(AppEnvConfig.DEBUG ? AppInfoSpManager.getInstance().getHttpHeaderValue() : "")
            .setGray(AppInfoSpManager.getInstance().getDebugGray())
            .setAPIFrequencyMonitor(AppInfoSpManager.getInstance().isApiMonitorState())
            .setTraceIdProvider(new HttpConfigOptions.TraceIdProvider() {
                // This reads the analytics trace id on each call, so it returns the current value
                // rather than one captured at startup.
                @Override
                public String traceId() {
                    return SensorsAnalyticsMainUtil.getTraceId();
                }
            });

        // The isEmpty check guards against a null flavor before contains is called. The custom
        // resolver is used only when the flavor contains "XiaoPK".
        if (!TextUtils.isEmpty(AppBuildInfo.FLAVOR) && AppBuildInfo.FLAVOR.contains("XiaoPK")) {
            builder.setDns(new HttpDns());
        }

        // The same host sets the API domain and also picks the certificate pair below.
        String apiMainHost = EnvChecker.getApiHost();
        builder.setApiDomain(apiMainHost);

        // Release certificate for the release host or non-debug builds, debug certificate otherwise
        String p12Path;
        String p12Password;
        // Only the first branch picks the release pair. The alternate-host branch and the final
        // else both pick the debug pair.
        if(TextUtils.equals(apiMainHost, AppBuildInfo.RELEASE_API_HOST) || !AppEnvConfig.DEBUG){
            p12Path = AppBuildInfo.RELEASE_P12_PATH;
            p12Password = AppBuildInfo.RELEASE_P12_PASSWORD;
        }else if(TextUtils.equals(apiMainHost, AppBuildInfo.ALTERNATE_API_HOST)){
            p12Path = AppBuildInfo.DEBUG_P12_PATH;
            p12Password = AppBuildInfo.DEBUG_P12_PASSWORD;
        } else{
            p12Path = AppBuildInfo.DEBUG_P12_PATH;
            p12Password = AppBuildInfo.DEBUG_P12_PASSWORD;
        }
        // An empty path leaves both the trust manager and the socket factory out of the options.
        // Checked exceptions from building the factory leave execute through its throws clause.
        if (!TextUtils.isEmpty(p12Path)) {
            builder.setX509TrustManager(SslSocketFactoryHelper.getTrustManager());
            builder.setSslSocketFactory(SslSocketFactoryHelper.createSocketFactory(BaseApplication.getApplication(), p12Path, p12Password));
        }

        // Only a stored value of exactly 1 turns on the new request way; any other value, such as
        // 0 or 2, turns it off.
        if (AppInfoSpManager.getInstance().getNewRequestWay() == 1) {
            builder.setNewRequestWay(true);
        } else {
            builder.setNewRequestWay(false);
        }

        builder.setHttpRequestVersion(AppInfoSpManager.getInstance().getHttpSdkRequestVersion());

        // The options are built only after the resolver, domain, certificate and request settings
        // above are applied. The user id is set after the container is initialised with them.
        HttpConfigOptions options = builder.build();
        ServiceContainer.getInstance().init(context, options);
        ServiceContainer.getInstance().setUserId(UserSession.getUserId());

        // Extra headers are kept in user preferences. Clearing writes a null value through the
        // same inject path, and empty names are ignored on write and read back as an empty string.
        WbHttpManager.getInstance().setHttpExtraHeaderProvider(new HttpExtraHeaderProvider() {
            @Override
            public void clearHttpExtra(String key) {
                injectHttpExtraHeaderPair(key, null);
            }

            @Override
            public String getHttpExtraHeader(String key) {
                if (TextUtils.isEmpty(key)) {
                    return "";
                }
                return UserInfoSPManager.getInstance().getHttpExtraHeader(key);
            }

            @Override
            public void injectHttpExtraHeaderPair(String name, String value) {
                if (TextUtils.isEmpty(name)) {
                    return;
                }
                UserInfoSPManager.getInstance().putHttpExtraHeader(name, value);
            }
        });

        // The app key and access token are read before prepare runs. Only non-empty values are
        // copied to the native env layer.
        String appKey = WbHttpManager.getInstance().getAppKey();
        String accessToken = WbHttpManager.getInstance().getAccessToken();
        WbHttpManager.getInstance().prepare();
        if (!TextUtils.isEmpty(appKey)) {
            GlobalEnvFfi.storeAppKey(appKey);
        }

        if (!TextUtils.isEmpty(accessToken)) {
            GlobalEnvFfi.storeAccessToken(accessToken);
        }
    }

    // Hides credential values in remote logs, keeping only whether they are set
    private static String maskSecret(String secret) {
        // For example, null gives "null", an empty string stays empty, and any other value becomes
        // "***".
        return TextUtils.isEmpty(secret) ? String.valueOf(secret) : "***";
    }

    /**
     * Reads the "abi" entry from the app's manifest meta-data. A missing entry gives null. Any
     * exception, such as a missing package or absent meta-data, is printed and leaves the empty
     * string.
     */
    private String getApkAbi() {
        String apkAbi = "";
        try {
            apkAbi = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("abi");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return apkAbi;
    }

    /**
     * Only in debug builds, this splits the stored comma-separated list into a set. For example,
     * "a,b,a" gives {a, b}, and "a,,b" keeps an empty entry. Release builds and an empty stored
     * list return null.
     */
    private HashSet<String> getMockApiList() {
        if (AppEnvConfig.DEBUG) {
            String mockApis = AppInfoSpManager.getInstance().getMockApisList();
            if (!TextUtils.isEmpty(mockApis)) {
                String[] urls = mockApis.split(",");
                HashSet<String> set = new HashSet<>();
                for (String url : urls) {
                    set.add(url);
                }
                return set;
            }
        }
        return null;
    }

    public static class HttpDns implements Dns {
        /**
         * The "code" field carries the elapsed lookup time. The address field carries the address
         * list, or the exception name on failure.
         */
        String jsonFormat = "{\"code\":%d,\"InetAddress\":\"%s\"}";

        @Override
        public List<InetAddress> lookup(String s) {
            long startTime, costTime;
            String hostMsg;
            List<InetAddress> inetAddressList = null;
            // The uptime clock does not move when the wall clock is changed, so the elapsed time
            // stays valid.
            startTime = SystemClock.uptimeMillis();
            costTime = 0;
            try {
                // On success the finally block still runs before the list is returned, logging the
                // elapsed milliseconds and the addresses.
                inetAddressList = Arrays.asList(InetAddress.getAllByName(s));
                return inetAddressList;
            } catch (UnknownHostException e) {
                // -1 is a failure marker. The finally block turns it into Long.MAX_VALUE, so a
                // failed lookup logs that maximum as its code with "UnknownHostException" as the
                // message.
                costTime = -1;
                e.printStackTrace();
            } finally {
                if (costTime == -1) {
                    costTime = Long.MAX_VALUE;
                    hostMsg = "UnknownHostException";
                } else {
                    costTime = SystemClock.uptimeMillis() - startTime;
                    hostMsg = inetAddressList.toString();
                }

                WBLogger.Remote.logCustom(2, "HttpDns", String.format(jsonFormat, costTime, hostMsg));
            }
            // Reached only after an unknown host; the empty list makes the client fail the call as an unknown host.
            return Collections.emptyList();
        }
    }


    public static class StatisticsTimeEventListener extends EventListener {
        /**
         * One cache is shared by every listener instance and keyed by the call's string form.
         * Adding a 21st entry evicts the least recently used one.
         */
        static final LruCache<String, Long> timeLruCache = new LruCache<>(20);

        /**
         * Start times are kept per listener instance. The concurrent map allows callbacks from
         * different threads.
         */
        private final Map<Call, Long> callLongMap = new ConcurrentHashMap<>();

        @Override
        public void callEnd(@NonNull Call call) {
            super.callEnd(call);
            // Ending or failing a call drops its start time, so calls that never reach response
            // headers leave no entry behind.
            callLongMap.remove(call);
        }

        @Override
        public void callFailed(@NonNull Call call, @NonNull IOException ioe) {
            super.callFailed(call, ioe);
            callLongMap.remove(call);
        }

        @Override
        public void callStart(@NonNull Call call) {
            super.callStart(call);
            long currentTimeMillis = System.currentTimeMillis();
            // Wall-clock start time, paired with the wall-clock read when the response headers
            // begin.
            callLongMap.put(call, currentTimeMillis);


        }

        /**
         * This and the other connection, DNS, request-body and TLS callbacks only delegate to the
         * base listener and record nothing.
         */
        @Override
        public void connectEnd(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy, Protocol protocol) {
            super.connectEnd(call, inetSocketAddress, proxy, protocol);
        }

        @Override
        public void connectFailed(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy, Protocol protocol, @NonNull IOException ioe) {
            super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        }


        @Override
        public void connectStart(@NonNull Call call, @NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy) {
            super.connectStart(call, inetSocketAddress, proxy);
        }

        @Override
        public void connectionAcquired(@NonNull Call call, @NonNull Connection connection) {
            super.connectionAcquired(call, connection);
        }

        @Override
        public void connectionReleased(@NonNull Call call, @NonNull Connection connection) {
            super.connectionReleased(call, connection);
        }

        @Override
        public void dnsEnd(@NonNull Call call, @NonNull String domainName, @NonNull List<InetAddress> inetAddressList) {
            super.dnsEnd(call, domainName, inetAddressList);
        }

        @Override
        public void dnsStart(@NonNull Call call, @NonNull String domainName) {
            super.dnsStart(call, domainName);
        }

        @Override
        public void requestBodyEnd(@NonNull Call call, long byteCount) {
            super.requestBodyEnd(call, byteCount);
        }

        @Override
        public void requestBodyStart(@NonNull Call call) {
            super.requestBodyStart(call);
        }

        @Override
        public void requestHeadersEnd(@NonNull Call call, @NonNull Request request) {
            super.requestHeadersEnd(call, request);
        }

        @Override
        public void requestHeadersStart(@NonNull Call call) {
            super.requestHeadersStart(call);
        }

        @Override
        public void responseBodyEnd(@NonNull Call call, long byteCount) {
            super.responseBodyEnd(call, byteCount);
        }

        @Override
        public void responseBodyStart(@NonNull Call call) {
            super.responseBodyStart(call);
        }

        @Override
        public void responseHeadersEnd(@NonNull Call call, @NonNull Response response) {
            super.responseHeadersEnd(call, response);
        }

        @Override
        public void responseHeadersStart(@NonNull Call call) {
            super.responseHeadersStart(call);
            // Removing the start time means only the first response headers of a call are
            // measured. For example, a start at 1000 and headers at 1250 store 250 ms, and any
            // later headers on that call find no entry.
            Long remove = callLongMap.remove(call);
            if (remove != null) {
                timeLruCache.put(call.toString(), System.currentTimeMillis() - remove);
            }

        }

        @Override
        public void secureConnectEnd(@NonNull Call call, Handshake handshake) {
            super.secureConnectEnd(call, handshake);
        }

        @Override
        public void secureConnectStart(@NonNull Call call) {
            super.secureConnectStart(call);
        }

    }

    /**
     * Removes the entry, so a second query for the same call returns -1. The result is also -1
     * when headers were never seen or the entry was evicted.
     */
    public static long getReqResTimeByCall(Call call) {
        Long remove = StatisticsTimeEventListener.timeLruCache.remove(call.toString());
        return remove == null ? -1 : remove;
    }


}
