package unnamed;

/**
 * The friend and chat API. Each call goes through ServiceContainer.create; no instance is kept
 * here.
 */
public class FriendChatApiClient {

    public static FriendChatApi getInstance() {
        return ServiceContainer.getInstance().create(FriendChatApi.class);
    }

    public static FriendChatApi getApi() {
        return getInstance();
    }

    public static FriendChatApi get() {
        return getInstance();
    }

    public static FriendChatApi getService() {
        return getInstance();
    }
}
