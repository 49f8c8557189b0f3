package unnamed;

public class ChatApiService {


    /**
     * Each call goes through ServiceContainer.create; no instance is kept here.
     */
    public static ChatApi get() {
        return ServiceContainer.getInstance().create(ChatApi.class);
    }

    public static ChatApi getInstance() {
        return get();
    }
}
