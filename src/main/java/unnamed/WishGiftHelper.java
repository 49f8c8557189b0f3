/*
 * Drives a gift-sending flow with balance checks. showConfirmGiftDialog shows a price dialog whose
 * second listener calls sendGiftWithFans, which calls requestFansHint. On success the flow goes
 * through sendGiftWithCheck and loadAndCheckBalance. These fetch the gift cost and the user's
 * assets together, then either open the routed quick-pay service with the shortage or run the
 * given action, here sendGiftDirect and then sendGift. Each request uses SchedulerProvider2's
 * schedulers and is added to the caller's CompositeSubscription, and every balance check shares
 * the two static fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import rx.subscriptions.CompositeSubscription;
import com.alibaba.android.arouter.launcher.ARouter;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.zalvotec.core.base.api.provider.IWIshPayQuickProvider;
import com.zalvotec.core.gift.core.bean.GiftInfo;
import com.zalvotec.core.gift.core.bean.GiftInfoBean;
import com.zalvotec.core.gift.core.bean.UserAssetsInfo;
import com.zalvotec.core.gift.core.bean.wish.FansHintModel;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;

public class WishGiftHelper {
    /**
     * Results of the latest balance check. They are reset to null when a check starts and filled
     * by its zip function, so overlapping checks write to the same fields.
     */
    public static GiftInfo giftInfo;
    public static UserAssetsInfo userAssets;

    /**
     * Invoked from the fans-hint dialog's confirm button.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }

    /**
     * 先查余额，不足弹快捷充值
     * @param action 动作回调
     */
    public static void sendGiftWithCheck(CompositeSubscription holder,
                                         int targetUserId, int senderId, String nickname, String avatar,
                                         int giftId, String giftName, String giftIcon, int giftType,
                                         int count, int price, int targetType, boolean autoSend, Function0 action) {
        // Passes everything on unchanged; action runs only if the balance covers price.
        loadAndCheckBalance(holder, targetUserId, senderId, nickname, avatar, giftId, giftName, giftIcon, giftType,
                count, price, targetType, autoSend, action);
    }

    /**
     * 不查余额，直接送礼
     */
    public static void sendGiftDirect(CompositeSubscription holder,
                                      int targetUserId, int senderId, String nickname, String avatar,
                                      int giftId, String giftName, String giftIcon, int giftType,
                                      int count, String easymobId, String easymobName, int targetType, int sendPrice, boolean autoSend) {
        // Calls sendGift directly. sendPrice is used only to compute a shortage if the server
        // reports too little balance.
        sendGift(holder, targetUserId, senderId, nickname, avatar, giftId, giftName, giftIcon,
                giftType, count, easymobId, easymobName, targetType, sendPrice, autoSend);
    }

    public static void loadAndCheckBalance(CompositeSubscription holder,
                                           int targetUserId, int senderId, String nickname, String avatar,
                                           int giftId, String giftName, String giftIcon, int giftType,
                                           int count, int price, int targetType, boolean autoSend, Function0 action) {
        // Cleared first so that a failed request cannot leave values from an earlier check for
        // onSuccess to read.
        giftInfo = null;
        userAssets = null;
        // Requests gift info and user assets together; zip waits for both before the combined
        // result reaches the callback.
        holder.add(rx.Observable
                .zip(ApiClient5.getApi().getGiftInfo(UserSession.getUid(), giftType, targetUserId, giftName).compose(SchedulerProvider2.applySchedulers()),
                        ApiClient5.getApi().getUserAssets(UserSession.getUid()).compose(SchedulerProvider2.applySchedulers()),
                        new BinaryFunction<HttpResult<GiftInfo>, HttpResult<UserAssetsInfo>, HttpResult<Object>>() {
                            @Override
                            public HttpResult<Object> apply(HttpResult<GiftInfo> giftInfoHttpResult, HttpResult<UserAssetsInfo> userAssetsInfoHttpResult) {
                                // The zip function stores both payloads in the static fields and
                                // returns an empty HttpResult. onSuccess reads the statics, not
                                // its data argument.
                                giftInfo = giftInfoHttpResult.getData();
                                userAssets = userAssetsInfoHttpResult.getData();
                                return new HttpResult();
                            }
                        })
                .subscribe(new HttpResultCallback<Object>() {
                    @Override
                    public void onSuccess(@Nullable Object data, @Nullable String msg) {
                        // If either payload, the gift or its cost is null, nothing happens: no
                        // toast, no quick pay and no action.
                        if (giftInfo != null && userAssets != null) {
                            GiftInfoBean.GiftListBean gift = giftInfo.getGift();
                            if (gift != null) {
                                GiftInfoBean.GiftListBean.CostBean cost = gift.getCost();

                                if (cost != null) {
                                    int buyType = 0;
                                    int balance = 0;
                                    // The cost type chooses which asset balance is compared and
                                    // which code is passed to quick pay. A type other than 1, 2 or
                                    // 3 leaves balance and buyType at 0, so any positive price
                                    // opens quick pay with code 0.
                                    switch (cost.getType()) {
                                        case 3:
                                            balance = userAssets.getDoudou();
                                            buyType = 27005;
                                            break;
                                        case 2:
                                            balance = userAssets.getDiamond();
                                            buyType = 27003;
                                            break;
                                        case 1:
                                            balance = userAssets.getMoney();
                                            buyType = 27002;
                                            break;
                                    }

                                    // Example: cost type 2, a diamond balance of 30 and a price of
                                    // 50 give a shortage of 20 and quick pay with 27003. A balance
                                    // of 50 or more runs the action instead.
                                    if (balance < price) {
                                        int shortage = price - balance;

                                        // The quick-pay service is looked up by its route path on
                                        // each shortfall.
                                        IWIshPayQuickProvider service = ((IWIshPayQuickProvider) ARouter.getInstance().build("/wishGift/payQuick").navigation());
                                        service.showQuickPay(holder, buyType, targetType, count, shortage, autoSend);
                                    } else {
                                        action.invoke();
                                    }
                                }
                            }
                        }
                    }

                    // Failures and exceptions only show a toast here: neither quick pay nor the
                    // action runs.
                    @Override
                    public void onFail(int code, @Nullable String msg, @Nullable Object data) {
                        AppToastUtil.showToast(msg);
                    }

                    @Override
                    public void onException(@NonNull Throwable e) {
                        AppToastUtil.show(com.zalvotec.core.base.R.string.network_error);
                    }
                }));
    }


    public static void sendGift(CompositeSubscription holder,
                                int targetUserId, int senderId, String nickname, String avatar,
                                int giftId, String giftName, String giftIcon, int giftType,
                                int count, String easymobId, String easymobName, int targetType, int sendPrice, boolean autoSend) {
        // The server checks the balance for this request; onSuccess does nothing.
        holder.add(ApiClient5.getApi().sendGift(targetUserId, senderId, nickname,
                avatar, giftId, giftName, giftIcon, giftType, count, easymobId, easymobName)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {

                    @Override
                    public void onSuccess(JsonElement object, String msg) {
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement data) {
                        // Only these three codes open quick pay, and the failure code itself is
                        // passed on as the buy type. Any other code shows the server's message.
                        if (code == 27002 || code == 27003 || code == 27005) {
                            int balance = 0;
                            try {
                                // The failure payload is read as the current balance. If it is
                                // null or not a number, the exception is printed and balance stays
                                // 0, so the shortage becomes the full sendPrice. Example: a
                                // sendPrice of 50 and a payload of 30 give a shortage of 20.
                                balance = data.getAsInt();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            int shortage = sendPrice - balance;

                            IWIshPayQuickProvider service = ((IWIshPayQuickProvider) ARouter.getInstance().build("/wishGift/payQuick").navigation());
                            service.showQuickPay(holder, code, targetType, count, shortage, autoSend);
                        } else {
                            AppToastUtil.showToast(msg);
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        AppToastUtil.show(com.zalvotec.core.base.R.string.network_error);
                    }
                }));
    }

    /**
     * Starts the fans-hint flow with autoPay as given and an empty easymob id and name.
     */
    public static void sendGiftWithFans(int targetUserId, int senderId, String nickname, String avatar,
                                        int giftKind, String giftName, String giftIcon, int giftId,
                                        int count, int price, int targetType, FragmentActivity activity, CompositeSubscription holder, ConfirmCallback callback, boolean autoPay) {
        requestFansHint(targetUserId, senderId, nickname, avatar, giftKind, giftName,
                giftIcon, giftId, count, price, targetType, activity, holder, callback, autoPay, "", "");
    }

    /**
     * Asks the server for a fans hint on this gift. Success continues to the balance check and
     * then the send, while failure code 20001 shows the hint dialog instead of sending.
     */
    public static void requestFansHint(int targetUserId, int senderId, String nickname, String avatar,
                                       int giftKind, String giftName, String giftIcon, int giftId,
                                       int count, int price, int targetType, FragmentActivity activity,
                                       CompositeSubscription holder, ConfirmCallback callback, boolean autoPay, String easymobId, String easymobName) {
        holder.add(ApiClient5.getApi().getFansHint(
                giftName,
                String.valueOf(giftId)
        ).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<FansHintModel>() {
            @Override
            public void onSuccess(FansHintModel data, String msg) {
                // The action given to the balance check sends the gift with price as sendPrice, so
                // the send happens only after the balance has covered price.
                sendGiftWithCheck(holder, targetUserId, senderId, nickname, avatar, giftKind, giftName, giftIcon, giftId, count, price, targetType, autoPay, () -> {
                    sendGiftDirect(holder, targetUserId, senderId, nickname, avatar, giftKind, giftName, giftIcon, giftId, count, easymobId, easymobName, targetType, price, autoPay);
                    return null;
                });
            }

            @Override
            public void onFail(int code, String msg, FansHintModel data) {
                // Only code 20001 shows the dialog, which is filled from the failure payload's
                // cost, image URL and text.
                if (code == 20001) {
                    FansHintDialog.create(activity)
                            .setCost(data.getCost())
                            .setImgUrl(data.getImgUrl())
                            .setText(data.getText())
                            .setCallback(new FansHintDialog.Listener() {
                                @Override
                                public void onConfirm() {
                                    // Confirming the dialog only forwards to callback, if one is
                                    // set; it does not send the gift itself.
                                    if (callback != null) {
                                        callback.onConfirm();
                                    }
                                }
                            })
                            .show();
                }
            }

            @Override
            public void onException(Throwable e) {
                AppToastUtil.show(com.zalvotec.core.base.R.string.network_error);
            }
        }));
    }


    public static void showConfirmGiftDialog(FragmentActivity activity, int price, String targetName, int targetUserId, int senderId, String nickname, String avatar,
                                             int giftKind, String giftName, String giftIcon, int giftId,
                                             int count, int targetType, CompositeSubscription holder, ConfirmCallback callback) {
        // Bounds are set to the drawable's intrinsic size so that ImageSpan draws it at that size.
        Drawable drawable = activity.getResources().getDrawable(com.zalvotec.who.voiceroom.R.drawable.wish_small_diamond);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        // The image span replaces the icon placeholder that follows the price label. Example: a
        // price of 100 gives a six-character label, so the span covers characters 6 to 12.
        String price_string = "价值" + price + " ";
        SpannableString message = new SpannableString(price_string + "[icon]");
        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        message.setSpan(span, price_string.length(), price_string.length() + "[icon]".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The first button listener is empty; only the second one starts the send.
        DialogBuilder
                .create(activity, activity.getSupportFragmentManager())
                .setTitle("确认送出" + targetName + "吗？")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定")
                .setNegativeButton("取消")
                .setCancelOnTouchOutside(false)
                .setButtonListeners(new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment fragment, int which) {

                    }
                }, new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment fragment, int which) {
                        // Only a click reported with which equal to 1 starts the fans-hint flow,
                        // and it passes autoPay as false.
                        if (which == 1) {
                            sendGiftWithFans(targetUserId, senderId, nickname, avatar, giftKind, giftName, giftIcon, giftId, count, price, targetType, activity, holder, callback, false);
                        }
                    }
                })
                .show();


    }
}
