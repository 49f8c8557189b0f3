package unnamed;

/**
 * Whether a payment is under way: set when the user picks alipay in the pay-way dialog
 * (PayWayClickListener), cleared by PayHelper's order and payment callbacks.
 */
public class PayStateManager {
    private static final PayStateManager instance = new PayStateManager();

    public volatile boolean paying;

    public static PayStateManager getInstance() {
        return instance;
    }

    public void setPaying(boolean paying) {
        this.paying = paying;
    }
}
