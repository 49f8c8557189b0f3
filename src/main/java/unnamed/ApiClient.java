/*
 * Static access points for the two API clients: three aliases that each return a UserApi from
 * HttpClientHolder's createApi, and a feed API getter that delegates to FeedApiClient.
 */
package unnamed;

public class ApiClient {
    public static UserApi getModule(){
        return HttpClientHolder.getInstance().createApi(UserApi.class);
    }

    public static UserApi getService() {
        return getModule();
    }

    public static UserApi getInstance() {
        return getModule();
    }

    public static FeedApi getFeedApi() {
        return FeedApiClient.getFeedApi();
    }
}
