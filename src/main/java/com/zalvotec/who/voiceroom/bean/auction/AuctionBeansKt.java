/*
 * Integer codes for auction state: button types 0 to 3 (setting, bid, deal, fail) and round
 * statuses 0 to 4. The round codes add a wait status that has no matching button type.
 */
package com.zalvotec.who.voiceroom.bean.auction;

public final class AuctionBeansKt {
    public static final int AUCTION_BTN_TYPE_SETTING = 0;
    public static final int AUCTION_BTN_TYPE_BID = 1;
    public static final int AUCTION_BTN_TYPE_DEAL = 2;
    public static final int AUCTION_BTN_TYPE_FAIL = 3;
    public static final int AUCTION_ROUND_STATUS_SETTING = 0;
    public static final int AUCTION_ROUND_STATUS_BIDDING = 1;
    public static final int AUCTION_ROUND_STATUS_SUCCESS = 2;
    public static final int AUCTION_ROUND_STATUS_FAILURE = 3;
    public static final int AUCTION_ROUND_STATUS_WAIT = 4;
}
