/*
 * Fetches the RtcTokenApi service from the shared ServiceContainer on every call.
 */
package unnamed;

public class RoomTokenApi {
    public static RtcTokenApi getService() {
        return ServiceContainer.getInstance().get(RtcTokenApi.class);
    }
}
