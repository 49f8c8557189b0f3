package unnamed;

import android.app.Activity;

import rx.subscriptions.CompositeSubscription;

/**
 * What the gift module asks of the host app: effect sound and size settings, and the top-up flow
 * when a gift costs more than the balance.
 */
public interface GiftPanelConfig {
    boolean isVapMute();

    boolean shouldShowBigGift();

    void onMoneyNotEnough(Activity activity, CompositeSubscription subManager, QuickPayInfo quickPayBean);
}
