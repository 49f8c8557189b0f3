/*
 * Receives the gift-panel response that FeedGiftSender.requestGiftPanel starts, keeping every
 * request parameter so the panel's send action can reuse it. When data arrives and the current
 * activity is a FragmentActivity, it opens the gift dialog and stores it in the sender. Closing
 * the dialog clears the sender's dialog reference and the shared sending flag. Choosing a gift
 * forwards the dialog's values plus the stored parameters to FeedGiftSender.invokeSendGift. A
 * failure or an exception clears the sending flag so that a new panel request can run.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.who.feed.bean.GiftPanelModel;
import com.zalvotec.who.feed.dialog.FeedGiftDialogFragment;

/**
 * 礼物回调
 */
public class GiftPanelCallback extends HttpResultCallback<GiftPanelModel> {

    /**
     * Shared with FeedGiftSender so that giftDialog can be set here and read there.
     */
    public final FeedGiftSender sender;
    public final String giftId;
    public final String receiverId;
    public final String tag;
    public final Context context;
    public final int giftType;
    public final String source;
    public final String from;
    public final String recall;
    public final String roomType;
    public final String giftTabList;
    /**
     * Told through onPanelShown once the panel response has data.
     */
    public final FeedGiftSender.GiftActionListener listener;

    public GiftPanelCallback(FeedGiftSender sender, String giftId, String receiverId, String tag, Context context,
                             int giftType, String source, String from, String recall, String roomType, String giftTabList,
                             FeedGiftSender.GiftActionListener listener) {
        this.sender = sender;
        this.giftId = giftId;
        this.receiverId = receiverId;
        this.tag = tag;
        this.context = context;
        this.giftType = giftType;
        this.source = source;
        this.from = from;
        this.recall = recall;
        this.roomType = roomType;
        this.giftTabList = giftTabList;
        this.listener = listener;
    }

    @Override
    public void onSuccess(GiftPanelModel data, String msg) {
        // With null data nothing runs, and onPanelShown is not called.
        if (data != null) {
            Activity currentActivity = ActivityUtils.getCurrentActivity();
            // If the current activity is not a FragmentActivity, no dialog opens, but the listener
            // below is still notified.
            if (currentActivity instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) currentActivity;
                // giftId goes into the dialog as the feed id, and receiverId is set as both the
                // receive id and the target uid.
                sender.giftDialog = FeedGiftDialogFragment.createBuilder(activity, activity.getSupportFragmentManager())
                        .setFeedId(giftId)
                        .setReceiveId(receiverId)
                        .setPageName(tag)
                        .setGiftModel(data)
                        .setToUid(receiverId)
                        .setDismissListener(new BaseDialogFragment.DismissListener() {
                            @Override
                            public void onDismiss(BaseDialogFragment fragment) {
                                sender.giftDialog = null;
                                // Clearing the flag here unblocks the next requestGiftPanel once
                                // the user closes the panel.
                                FeedGiftSender.sending = false;
                            }
                        })
                        .setListener(new FeedGiftDialogFragment.OnGiftSendListener() {
                            @Override
                            public void onSendGift(String name, String url, int coinType, int coinsPrice,
                                                   String roomId, int priceLeft, int num, int layerType) {
                                // Combines the values chosen in the dialog (name, url, coin type,
                                // price, room, remaining price, count, layer) with the parameters
                                // captured when the panel was requested.
                                FeedGiftSender.invokeSendGift(sender, context, giftId, receiverId, name, url,
                                        coinType, coinsPrice, roomId, giftType, priceLeft, num, layerType,
                                        tag, source, from, recall, roomType, giftTabList);
                            }
                        })
                        .show();
            }
            if (listener != null) {
                listener.onPanelShown();
            }
        }
    }

    @Override
    public void onFail(int code, String msg, GiftPanelModel data) {
        if (!TextUtils.isEmpty(msg)) {
            // Shows the server message only when it is non-empty; an empty message fails silently.
            AppToastUtil.showToast(msg);
        }
        FeedGiftSender.sending = false;
    }

    @Override
    public void onException(Throwable e) {
        e.printStackTrace();
        // Clearing the flag lets the user retry opening the panel.
        FeedGiftSender.sending = false;
    }
}
