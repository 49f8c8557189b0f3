/*
 * Asks ServiceContainer.getInstance() to create a GameApiService each time getService is called.
 */
package unnamed;

public class ServiceAccessor {
    public static GameApiService getService() {
        return ServiceContainer.getInstance().create(GameApiService.class);
    }
}
