/*
 * Looks up the FriendChatApi service in the shared ServiceContainer instance.
 */
package unnamed;

public class ProviderLocator {
    public static FriendChatApi getProvider(){
        return ServiceContainer.getInstance().getService(FriendChatApi.class);
    }
}
