package unnamed;

/**
 * Holds the shared proxy of the home API service (HomeApi), created on first use.
 */
public final class ApiManager {
    private static volatile HomeApi api;

    private ApiManager() {
    }

    public static HomeApi getApi() {
        if (api == null) {
            synchronized (ApiManager.class) {
                if (api == null) {
                    api = ServiceContainer.getInstance().create(HomeApi.class);
                }
            }
        }
        return api;
    }
}
