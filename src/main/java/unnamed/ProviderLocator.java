package unnamed;

public class ProviderLocator {
    public static ChatApi2 getProvider(){
        return ServiceContainer.getInstance().getService(ChatApi2.class);
    }
}
