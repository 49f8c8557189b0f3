package unnamed;

public class ApiClient3 {
    /**
     * Looks up ServiceApi from the container on every call, with no caching here.
     */
    public static ServiceApi getService() {
        return ServiceContainer.getInstance().get(ServiceApi.class);
    }
}
