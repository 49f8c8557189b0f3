package unnamed;

/**
 * The server environment this build talks to: hosts, the web pages of the agreements and the
 * certificate files of the long connection. This is a release build, so the environment is the
 * online one (AppEnvConfig.isOnline).
 */
public final class EnvChecker {
    public static final String API_HOST = "api.example";
    public static final String WEB_HOST = "web.example";
    public static final String OPEN_PLATFORM_API_HOST = "open.example";
    public static final String LOG_HOST = "log.example";

    public static final String PRIVACY_POLICY_URL = "https://" + WEB_HOST + "/agreement/privacy.html";
    public static final String USER_AGREEMENT_URL = "https://" + WEB_HOST + "/agreement/user.html";
    public static final String privacyPolicyUrl = PRIVACY_POLICY_URL;
    public static final String userProtocolUrl = USER_AGREEMENT_URL;
    public static final String agreementUrl = USER_AGREEMENT_URL;
    public static final String helpPageUrl = "https://" + WEB_HOST + "/help/index.html";

    private EnvChecker() {
    }

    public static boolean isRelease() {
        return AppEnvConfig.isOnline;
    }

    /**
     * The test environment is any non-release one (the game's "isTest" argument).
     */
    public static boolean isTestEnvironment() {
        return !isRelease();
    }

    public static boolean isOnline() {
        return isRelease();
    }

    public static boolean isProduction() {
        return isRelease();
    }

    public static String getApiHost() {
        return API_HOST;
    }

    public static String getHost() {
        return LOG_HOST;
    }

    public static String getBaseUrl() {
        return "https://" + API_HOST;
    }

    public static String getOpenPlatformApiHost() {
        return OPEN_PLATFORM_API_HOST;
    }

    /**
     * Asset names of the root certificate and the client certificate; the test environment has
     * its own pair.
     */
    public static String getCaFileName() {
        return isRelease() ? "ca.crt" : "ca_test.crt";
    }

    public static String getCertAssetName() {
        return getCaFileName();
    }

    public static String getClientCertFileName() {
        return isRelease() ? "client.crt" : "client_test.crt";
    }

    /**
     * The long connection's client id is the device id.
     */
    public static String getClientId() {
        return AppDeviceInfoProvider.getInstance().getDeviceId();
    }

    /**
     * Name of the environment in use, for logs.
     */
    public static String currentEnv() {
        return isRelease() ? "online" : "test";
    }

    /**
     * RTC channel id of a room (RtcManager, RtcChannelManager). The tree holds no mapping rule, so
     * the room id is used as it is.
     */
    public static String roomId2ChannelId(String roomId) {
        return roomId;
    }

    public static final String INFORMATION_LIST_URL = "https://" + WEB_HOST + "/agreement/information.html";
    public static final String THIRD_SHARE_INFO_URL = "https://" + WEB_HOST + "/agreement/thirdshare.html";
}
