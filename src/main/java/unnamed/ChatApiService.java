package unnamed;

public class ChatApiService {


    /**
     * Each call goes through ServiceContainer.create; no instance is kept here.
     */
    public static ChatApi get() {
        return ServiceContainer.getInstance().create(ChatApi.class);
    }

    /**
     * The chat HTTP service: its callers make FriendChatApi's calls (getFriendOnlineStatus goes
     * through FriendChatApiClient.getInstance() elsewhere), which ChatApi (the message operations)
     * does not declare.
     */
    public static FriendChatApi getInstance() {
        return FriendChatApiClient.getInstance();
    }
}
