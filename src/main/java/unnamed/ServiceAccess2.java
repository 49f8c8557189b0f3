package unnamed;

/**
 * Looks up CommonApiService from the shared ServiceContainer on every call.
 */
public class ServiceAccess2 {
    public static CommonApiService getService() {
        return ServiceContainer
                .getInstance()
                .getService(CommonApiService.class);
    }
}
