package unnamed;

public class ServiceLocator3 {
    /**
     * Looks up LiveRoomApi from the shared ServiceContainer on every call.
     */
    public static LiveRoomApi getLiveService() {
        return ServiceContainer.getInstance().getService(LiveRoomApi.class);
    }
}
