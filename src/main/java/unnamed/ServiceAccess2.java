package unnamed;

/**
 * Looks up ApiService2 from the shared ServiceContainer on every call.
 */
public class ServiceAccess2 {
    public static ApiService2 getService() {
        return ServiceContainer
                .getInstance()
                .getService(ApiService2.class);
    }
}
