package com.zalvotec.who.activity;

/**
 * The older shop page, host of ShopCoinFragment and ShopDiamondFragment. Only the order listener
 * its pages call is here; the page's own layout and order flow are in no file.
 */
public class ShopingAcitivty extends BaseActivity {

    /**
     * Places the order for a product the coin or diamond page picked (type "1" coins, "2"
     * diamonds), and hears that a purchase went through.
     */
    public interface OnCreateOrderListener {
        void onCreateOrder(String productId, String icon, String score, String broadcastDesc, String extra,
                           String buyProductId, String isConvert, String type);

        void onPurchaseComplete();
    }
}
