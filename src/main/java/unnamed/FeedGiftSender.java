/*
 * Drives sending a gift from a feed item in three steps. First requestGiftPanel fetches panel data
 * and hands it to GiftPanelCallback, which shows the gift dialog and stores it in giftDialog. Then
 * the dialog's send action comes back through invokeSendGift into sendGiftRequest. On success that
 * request closes the dialog, notifies the listener and plays an animation. The static sending flag
 * is shared with GiftPanelCallback and blocks new panel requests while one is in progress. The
 * static lastRequestTime, set by showTip, throttles panel requests for one second after a tip
 * navigation.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.SendFeedGiftModel;
import com.zalvotec.who.feed.dialog.FeedGiftDialogFragment;
import com.zalvotec.who.feed.dialog.GiftAnimDialog;

/**
 * 礼物面板展示与送礼请求
 */
public class FeedGiftSender {
    /**
     * Process-wide and shared by every instance and by GiftPanelCallback. It is set when a panel
     * or send request starts. It is cleared on a failure, an exception, a successful send or the
     * dialog's dismissal. While it is true, requestGiftPanel and showTip return at once.
     */
    public static boolean sending = false;
    /**
     * Written only by showTip with SystemClock.elapsedRealtime. Its starting value of 0 throttles
     * nothing once the device has been up for more than a second.
     */
    public static long lastRequestTime = 0;
    /**
     * Assigned by GiftPanelCallback when the panel opens and nulled by that dialog's dismiss
     * listener. A successful send dismisses it.
     */
    public FeedGiftDialogFragment giftDialog;
    public GiftActionListener listener;

    public interface GiftActionListener {
        void onPanelShown();

        /**
         * sendGiftRequest passes coinsPrice as count, not the num chosen in the dialog.
         */
        void onGiftSent(SendFeedGiftModel model, int count);
    }

    /**
     * Static bridge that GiftPanelCallback's send listener calls to reach sendGiftRequest on the
     * captured sender.
     */
    public static void invokeSendGift(FeedGiftSender sender, Context context, String giftId, String receiverId,
                                      String name, String url, int coinType, int coinsPrice, String roomId,
                                      int giftType, int priceLeft, int num, int layerType,
                                      String tag, String source, String from, String recall,
                                      String roomType, String giftTabList) {
        sender.sendGiftRequest(context, giftId, receiverId, name, url, coinType, coinsPrice, roomId,
                giftType, priceLeft, num, layerType, tag, source, from, recall, roomType, giftTabList);
    }

    public static void invokeShowAnimation(FeedGiftSender sender, Context context, String sendToast, String url,
                                           String num, String name) {
        sender.showGiftAnimation(context, sendToast, url, num, name);
    }

    public static FeedGiftSender create() {
        return new FeedGiftSender();
    }

    /**
     * The listener is kept on this instance so that a later successful send can also report
     * through onGiftSent.
     */
    public void requestGiftPanel(Context context, String giftId, String receiverId, String name,
                                int giftType, String tag, String source, String from,
                                String recall, String roomType, String giftTabList, GiftActionListener listener) {
        // Setting sending before the async call makes a second tap during the request return here,
        // so only one panel opens.
        if (sending || isThrottled()) return;

        this.listener = listener;
        sending = true;

        FeedApiClient.getInstance()
                .getFeedGiftPanel(UserSession.getUserId(), receiverId, name, giftType)
                .compose(SchedulerProvider2.io())
                .subscribe(new GiftPanelCallback(this, giftId, receiverId, tag, context,
                        giftType, source, from, recall, roomType, giftTabList, listener));
    }

    /**
     * Example: with lastRequestTime at 5000 ms, a call at 5600 gives 600 < 1000, which is
     * throttled; a call at 6000 gives 1000, which is not.
     */
    public static boolean isThrottled() {
        return SystemClock.elapsedRealtime() - lastRequestTime < 1000;
    }

    public final void sendGiftRequest(Context context, String giftId, String receiverId, String name,
                                 String url, int coinType, int coinsPrice, String roomId,
                                 int giftType, int priceLeft, int num, int layerType,
                                 String tag, String source, String from, String recall,
                                 String roomType, String giftTabList) {
        // Set without a guard, because the dialog only offers a send while a panel session already
        // holds the flag.
        sending = true;

        // giftId must be a decimal integer string, or parseInt throws before any request goes out.
        // Concatenating with "" turns a null source into the text "null".
        FeedApiClient.getInstance()
                .sendFeedGift(UserSession.getUserId(), Integer.parseInt(giftId), receiverId,
                        AppEnvConfig.channel, AppBuildInfo.version, coinType, coinsPrice,
                        name, roomId, giftType, priceLeft, num, layerType,
                        tag, "" + source, from, recall, roomType, giftTabList)
                .compose(SchedulerProvider2.io())
                .subscribe(new HttpResultCallback<SendFeedGiftModel>() {
                    @Override
                    public void onException(Throwable e) {
                        AppToastUtil.showResIdToast(R.string.m_feed_request_fail);
                        sending = false;
                    }

                    @Override
                    public void onSuccess(SendFeedGiftModel result, String errorMsg) {
                        sending = false;
                        if (giftDialog != null) {
                            giftDialog.dismiss();
                        }
                        if (listener != null) {
                            listener.onGiftSent(result, coinsPrice);
                        }
                        // The animation is skipped only when rankLikesInfo is present with
                        // isRankListFirst equal to 1. A null result shows nothing.
                        if (result != null && (result.rankLikesInfo == null ||
                                result.rankLikesInfo.isRankListFirst != 1)) {
                            // coinsPrice, converted to text, is what the animation shows as its
                            // number.
                            invokeShowAnimation(FeedGiftSender.this, context, result.sendToast, url, coinsPrice + "", name);
                        }
                    }

                    @Override
                    public void onFail(int annStatusCode, String errorMessage, SendFeedGiftModel result) {
                        // Status 20002 opens the real-name verification route instead of showing a
                        // message. Other codes toast the message only when it is non-empty.
                        if (annStatusCode == 20002) {
                            RouteNavigator.navigate(context, RealNameUrls.REAL_NAME_VERIFY_URL);
                        } else if (!TextUtils.isEmpty(errorMessage)) {
                            AppToastUtil.showBriefToast(errorMessage);
                        }
                        sending = false;
                    }
                });
    }

    /**
     * Does nothing for an empty url or while sending. Otherwise it stamps lastRequestTime, which
     * blocks requestGiftPanel for the next 1000 ms, and navigates from the current activity.
     */
    public static void showTip(String url) {
        if (TextUtils.isEmpty(url) || sending) return;

        lastRequestTime = SystemClock.elapsedRealtime();
        RouteNavigator.navigate(ActivityUtils.getCurrentActivity(), url);
    }

    /**
     * An empty url falls back to a plain toast of sendToast. Otherwise context must be a
     * FragmentActivity, or the cast throws. commitAllowingStateLoss lets the dialog be added even
     * after the activity has saved its state.
     */
    public final void showGiftAnimation(Context context, String sendToast, String url, String num, String name) {
        if (TextUtils.isEmpty(url)) {
            AppToastUtil.showToast(sendToast);
            return;
        }

        Fragment dialog = new GiftAnimDialog();
        FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        Bundle args = new Bundle();
        args.putString("content", sendToast);
        args.putString("url", url);
        args.putString("num", num);
        args.putString("name", name);
        dialog.setArguments(args);
        ft.add(dialog, "GiftAnimDialog");
        ft.commitAllowingStateLoss();
    }
}
