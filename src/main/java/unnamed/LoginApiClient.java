package unnamed;

public class LoginApiClient {
    /**
     * Looks up ServiceApi from the container on every call, with no caching here.
     */
    public static ServiceApi getService() {
        return ServiceContainer.getInstance().get(ServiceApi.class);
    }

    /**
     * The login code's name for the same service (getLoginPageConf).
     */
    public static ServiceApi getLoginApi() {
        return getService();
    }

    /**
     * The login code's name for the same service (verifyMobileCode).
     */
    public static ServiceApi getApi() {
        return getService();
    }
}
