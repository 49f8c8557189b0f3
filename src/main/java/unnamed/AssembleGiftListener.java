package unnamed;

public interface AssembleGiftListener {
    /**
     * Both values arrive together on each change.
     */
    void onValueChanged(int giftCount, int giftWorth);
    void onDismiss();
}
