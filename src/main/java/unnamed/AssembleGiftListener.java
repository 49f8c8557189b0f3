package unnamed;

public interface AssembleGiftListener {
    /**
     * Both values arrive together on each change.
     */
    void onValueChanged(int giftCount, int giftWorth);
    void onDismiss();

    // The assembled gift's send: the chosen make-up's gift id and the count.
    void onSendGift(int giftId, int count);
}
