/*
 * Holds one shared string constant used as the key for auction data.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class AuctionKeys {
    @NonNull
    public static final String auctionDataKey = "auction_data";
}
