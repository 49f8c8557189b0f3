package unnamed;

/**
 * What the gift panel knows when a gift costs more than the balance: the currency, how much is
 * missing, and where the gift was being sent from.
 */
public class QuickPayInfo {
    public int costType;
    public int diffCount;
    public int platform;
    public int gameSubType;
    public boolean isLiveRoom;
    public boolean platformPay;
}
