/*
 * Returns a GameApi created by the shared ServiceContainer instance on each call.
 */
package unnamed;

public class ServiceAccess {
    public static GameApi getService(){
        return ServiceContainer.getInstance().create(GameApi.class);
    }
}
