/*
 * Collects fixed string keys as public constants, so callers compare against one shared literal.
 * Most keys carry an M_ prefix; RATE, Buy_ID_AUTH and Charge_ID_AUTH do not, and letter case
 * differs between keys.
 */
package unnamed;

public class ChatTabKeys {
    public static final String INFO = "M_INFO";
    public static final String TAB = "M_TAB";
    public static final String INVITE = "M_INVITE";
    public static final String BUY = "M_Buy";
    public static final String SUGGEST = "M_SUGGEST";
    public static final String ID_CERT = "M_IDCert";
    public static final String SETTINGS = "M_SETTINGS";
    public static final String SAFE = "M_SAFE";
    public static final String HOW_TO_PLAY = "M_HOWPLAY";
    public static final String RATE = "RATE";
    public static final String BUY_ID_AUTH = "Buy_ID_AUTH";
    public static final String CHARGE_ID_AUTH = "Charge_ID_AUTH";
}
