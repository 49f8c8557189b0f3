/*
 * Holds the string keys for reading and writing product entries, so every caller spells each key
 * the same way.
 */
package unnamed;

/**
 * 产品数据键常量
 */
public class ProductDataKeys {
    
    public static final String KEY_BROADCAST = "broadcast";
    public static final String KEY_GEN_VIP_TITLE = "gen_vip_title";
    public static final String KEY_GEN_FEED = "gen_feed";
    public static final String KEY_ALLOW_COMMENT = "allow_comment";
    /**
     * Unlike most keys here, these two are camelCase and KEY_BUY_PRODUCT_ID mixes cases; string
     * keys match case-sensitively, so use the constants instead of retyping them.
     */
    public static final String KEY_FEED_CONTENT = "feedContent";
    public static final String KEY_BATCH_BUY = "batchBuy";
    public static final String KEY_PRODUCT = "product";
    public static final String KEY_PRODUCT_ID = "product_id";
    public static final String KEY_ICON = "icon";
    public static final String KEY_SCORE = "score";
    public static final String KEY_BROADCAST_DESC = "broadcast_desc";
    public static final String KEY_IS_PROP = "is_prop";
    public static final String KEY_BUY_PRODUCT_ID = "BUY_product_id";
    public static final String KEY_IS_CONVERT = "is_convert";
    public static final String KEY_LOVE_UID = "love_uid";
    public static final String KEY_ENTRY = "entry";
    public static final String KEY_DESC = "desc";
}
