package unnamed;

/**
 * The feed API. Each call goes through ServiceContainer.create; no instance is kept here.
 */
public class FeedApiClient {

    public static FeedApi getInstance() {
        return ServiceContainer.getInstance().create(FeedApi.class);
    }

    public static FeedApi getFeedApi() {
        return getInstance();
    }

    public static FeedApi getApi() {
        return getInstance();
    }

    public static FeedApi getService() {
        return getInstance();
    }

    public static FeedApi api() {
        return getInstance();
    }
}
