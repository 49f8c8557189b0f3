package unnamed;

public class PayApiProvider {
    /**
     * Looks up PayApi (quick-pay endpoints) in ServiceContainer on every call.
     */
    public static PayApi get() {
        return ServiceContainer.getInstance().get(PayApi.class);
    }
}
