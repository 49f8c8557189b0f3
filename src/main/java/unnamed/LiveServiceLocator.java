/*
 * Looks up the LiveRoomApi service from the shared ServiceContainer instance on every call.
 */
package unnamed;

public class LiveServiceLocator {
    public static LiveRoomApi getLiveService() {
        return ServiceContainer.getInstance().getService(LiveRoomApi.class);
    }
}
