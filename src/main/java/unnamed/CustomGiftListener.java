package unnamed;

/**
 * What the custom gift panel (CustomGiftFragment) tells its host: send the gift with the chosen
 * count, receiver, signature and skin (skinId null without a skin) at the per-unit cost, and the
 * panel was closed.
 */
public interface CustomGiftListener {
    void send(int sendCount, String receiverUid, String signature, Integer skinId, int totalCost);

    void onDismiss();
}
