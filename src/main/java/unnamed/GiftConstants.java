/*
 * Holds one string constant, GIFT_TAG, for use as a tag.
 */
package unnamed;

public class GiftConstants {

    public static final String GIFT_TAG = "WB_GIFT";

}
