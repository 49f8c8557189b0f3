/*
 * Fetches the LiveGiftService instance from the shared ServiceContainer on each call.
 */
package unnamed;

public class LiveGiftApiClient {
    public static LiveGiftService getLiveGiftService() {
        ServiceContainer container = ServiceContainer.getInstance();
        return container.getService(LiveGiftService.class);
    }
}
