package unnamed;

public final class AuctionKeys {
    @NonNull2
    public static final String auctionDataKey = "auction_data";
}
