/*
 * Runs in-app purchase in stages: a shortcut-pay status check, a shortcut-pay request that either
 * hands a quick-pay dialog to PushDialogManager or loads the list of payment methods, and, for a
 * chosen method, order creation followed by PayAgent payment. Control moves between stages through
 * Rx subscriptions that are all added to the caller's CompositeSubscription, and the outcome
 * reaches the caller through PayResultCallback codes. PayStateManager's paying flag is cleared on
 * order failure and on each PayAgent result. The list path continues through PayWayListCallback
 * and PayWayClickListener before returning to startPayment.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonElement;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.fragment.dialog.SureOrCancelDialogFragment;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.support.pay.PayAgent;
import com.zalvotec.common.support.pay.module.Order;
import com.zalvotec.common.support.pay.module.PayList;
import com.zalvotec.core.dialog.PushDialogBean;
import com.zalvotec.core.pay.bean.CertificationMsg;
import com.zalvotec.core.pay.bean.QuickPayBean;
import com.zalvotec.core.pay.bean.RequestQuickPayBean;
import com.zalvotec.core.pay.bean.ShortCutPay;
import com.zalvotec.core.pay.bean.StatusModel;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.loading.fragment.WBLoadingDialogFragment;

import org.json.JSONObject;

public class PayHelper {
    /**
     * Codes passed to PayResultCallback.onPayResult; the success, cancel and failure values equal
     * the raw result values that QuickPayResultListener maps from.
     */
    public static final int PAY_RESULT_FAILED = 0;
    public static final int PAY_RESULT_SUCCESS = 1;
    public static final int PAY_RESULT_CANCELLED = -2;
    public static final int PAY_STATUS_OTHER = 3;

    /**
     * Single result sink for every stage; each stage checks it for null before use.
     */
    public interface PayResultCallback {
        void onPayResult(int code, String message);
    }

    /**
     * Bridges the quick-pay dialog's JSON result to PayResultCallback by reading the integer
     * "result" field: 1 maps to success, -2 to cancelled, and 0 or any other number to failed.
     */
    public static class QuickPayResultListener implements QuickPayResult {
        public PayResultCallback callback;

        public QuickPayResultListener(PayResultCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(String r) {
            // With no callback the result string is not even parsed.
            if (callback == null) return;
            try {
                // A non-JSON string or a missing "result" field throws and is only logged, so the
                // callback gets no answer in that case.
                JSONObject object = new JSONObject(r);
                int result = object.getInt("result");
                switch (result) {
                    case 1:
                        callback.onPayResult(PAY_RESULT_SUCCESS, "支付成功");
                        break;
                    case -2:
                        callback.onPayResult(PAY_RESULT_CANCELLED, "取消支付");
                        break;
                    case 0:
                    default:
                        callback.onPayResult(PAY_RESULT_FAILED, "支付失败");
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    
    /**
     * Entry point for quick pay; the status check runs first and only then the shortcut-pay
     * request.
     */
    public static void startQuickPay(CompositeSubscription subscriptionHolder, Context context, RequestQuickPayBean requestBean, PayResultCallback callback) {
        checkShortCutStatus(subscriptionHolder, context, requestBean, callback);
    }

    
    /**
     * Thin public names over the stage methods below, so stages can also be entered directly.
     */
    public static void startShortCutPay(Context context, CompositeSubscription subscriptionHolder, RequestQuickPayBean bean, String diamondName, PayResultCallback callback) {
        requestShortCutPay(context, subscriptionHolder, bean, diamondName, callback);
    }

    
    public static void startPaymentList(Context context, CompositeSubscription subscriptionHolder, ShortCutPay payInfo, RequestQuickPayBean requestBean, PayResultCallback callback) {
        showPayWayList(context, subscriptionHolder, payInfo, requestBean, callback);
    }

    
    public static void startPayment(Context context,
                                    CompositeSubscription subscriptionHolder,
                                    PayList.Pay pay,
                                    String product_id,
                                    String feed_title,
                                    String feed_content,
                                    String allow_comments,
                                    String gen_vip_title,
                                    String gen_feed,
                                    String isConvert,
                                    String orderSource,
                                    int isAuto,
                                    String loveUid,
                                    FragmentManager supportFragmentManager,
                                    PayResultCallback callback) {
        createOrder4(context, subscriptionHolder, pay, product_id, feed_title, feed_content, allow_comments, gen_vip_title, gen_feed, isConvert, orderSource, isAuto, loveUid, supportFragmentManager, callback);
    }

    
    public static void payOrder(Context context, CompositeSubscription subscriptionHolder, Order order, int isConvert, PayResultCallback callback) {
        payBill(context, subscriptionHolder, order, isConvert, callback);
    }

    
    /**
     * Only a FragmentActivity context can host the dialog; for any other context nothing is
     * requested and the callback is never called.
     */
    public static void showPayWayList(Context context, CompositeSubscription subscriptionHolder, ShortCutPay pay, RequestQuickPayBean requestBean, PayResultCallback callback) {
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // The list response goes to PayWayListCallback, which carries context, fragment
            // manager, request and callback on to the pay dialog and click handling.
            subscriptionHolder.add(HttpBaseApiServiceProvider.apiService()
                    .getPayWayList(pay.diamondProductId)
                    .subscribeOn(SchedulerProvider2.io())
                    .subscribe(new PayWayListCallback(context, fragmentManager, pay, requestBean, subscriptionHolder, callback)));
        }
    }

    /**
     * 请求支付
     */
    
    public static void requestShortCutPay(Context context,
                                           CompositeSubscription subscriptionHolder,
                                           RequestQuickPayBean requestBean,
                                           String diamondName,
                                           PayResultCallback callback) {
        // The request bean supplies count, detail, source and sub type, while the platform string
        // is fixed to "android".
        subscriptionHolder.add(HttpBaseApiServiceProvider.apiService()
                .shortCutPay(requestBean.getDiffCount(), "android", requestBean.getDetail(), requestBean.getSource(), diamondName, requestBean.getGameSubType())
                .subscribeOn(SchedulerProvider2.io())
                .subscribe(new HttpResultCallback<ShortCutPay>() {
                    @Override
                    public void onSuccess(ShortCutPay result, String statusMessage) {
                        // A null body counts as failure; 0 here is the same value as
                        // PAY_RESULT_FAILED.
                        if (result == null) {
                            if (callback != null) {
                                callback.onPayResult(0, "支付失败");
                            }
                            return;
                        }
                        // showPopup of 1 selects the quick-pay dialog; any other value falls back
                        // to the payment-method list.
                        if (result.showPopup == 1) { // 快捷支付

                            // Mutates the caller's request bean before it is placed into the
                            // dialog arguments.
                            requestBean.setPlatform(1);

                            // One listener is attached both to the server's ShortCutPay object and
                            // to the QuickPayBean, so the dialog reports through the same callback
                            // whichever object it uses.
                            QuickPayResultListener resultListener = new QuickPayResultListener(callback);
                            QuickPayArgs payArgs = new QuickPayArgs();
                            payArgs.shortCutPay = result;
                            payArgs.shortCutPay.quickPayResult = resultListener;
                            payArgs.requestQuickPayBean = requestBean;

                            QuickPayBean quickPayBean = new QuickPayBean();
                            quickPayBean.quickPayResult = resultListener;
                            quickPayBean.setPageName(requestBean.getPageName());
                            quickPayBean.setWindowType(3);

                            payArgs.quickPayBean = quickPayBean;
                            PushDialogBean bean = new PushDialogBean.Builder()
                                    .ofObjectUri(payArgs,
                                        "/commondialog/quickpay",
                                        "n_quickPay",
                                        1225,
                                        SharedConstants.CODE_90011);
                            // Display is handed to PushDialogManager instead of being shown here. The
                            // priority and code values passed in the builder above are what it
                            // receives.
                            PushDialogManager.getInstance().show(bean);
                        } else {
                            // Same response object is passed on so the list dialog can read its
                            // product id, VIP and broadcast values.
                            startPaymentList(context, subscriptionHolder, result, requestBean, callback);
                        }
                    }

                    @Override
                    public void onFail(int rCode, String statusMessage, ShortCutPay result) {
                        // Business failures and transport errors are handled alike: a generic
                        // server-error toast and a failed result.
                        AppToastUtil.showToast(context.getResources().getString(R.string.str_server_exception));
                        if (callback != null) {
                            callback.onPayResult(PAY_RESULT_FAILED, "支付失败");
                        }
                    }

                    @Override
                    public void onException(Throwable e1) {
                        AppToastUtil.showToast(context.getResources().getString(R.string.str_server_exception));
                        if (callback != null) {
                            callback.onPayResult(PAY_RESULT_FAILED, "支付失败");
                        }
                    }
                })
        );

    }


    /**
     * 请求订单
     */
    public static void createOrder4(Context context,
                                     CompositeSubscription subscriptionHolder,
                                     PayList.Pay pay,
                                     String product_id,
                                     String feed_title,
                                     String feed_content,
                                     String allow_comments,
                                     String gen_vip_title,
                                     String gen_feed,
                                     String isConvert,
                                     String orderSource,
                                     int isAuto,
                                     String loveUid,
                                     FragmentManager supportFragmentManager,
                                     PayResultCallback callback) {

        // Loading dialog is shown before the request and dismissed first thing in every outcome
        // callback below.
        final DialogFragment loadingDialog = WBLoadingDialogFragment.newInstance(10000, "正在创建订单");
        loadingDialog.show(supportFragmentManager, "progress_dialog");

        // Current game and room types come from stored user info, not from the caller's arguments.
        String gameTypeKey = UserInfoSPManager.getInstance().getCurrentGameType();
        String gameSubTypeKey = UserInfoSPManager.getInstance().getCurrentRoomType();
        subscriptionHolder.add(HttpBaseApiServiceProvider.apiService()

                .createOrder(product_id, feed_title, feed_content, allow_comments, gen_vip_title, gen_feed, isConvert,
                        orderSource, pay.getPaySys(), pay.getPayType(), isAuto, loveUid, gameTypeKey, gameSubTypeKey)
                .subscribeOn(SchedulerProvider2.io())
                .subscribe(new HttpResultCallback<Order>() {
                    @Override
                    public void onSuccess(Order order, String statusMessage) {
                        loadingDialog.dismiss();
                        // A null order only dismisses the dialog; no payment starts and the
                        // callback is not called.
                        if (order != null) {
                            int needTransfer = 0;
                            // isConvert arrives as text; null or empty means 0, and "1" becomes
                            // needTransfer 1 for payOrder.
                            if (!TextUtils.isEmpty(isConvert)) {
                                needTransfer = Integer.valueOf(isConvert).intValue();
                            }
                            payOrder(context, subscriptionHolder, order, needTransfer, callback);
                        }
                    }

                    @Override
                    public void onFail(int rCode, String statusMessage, Order order) {

                        loadingDialog.dismiss();
                        // Server message is shown only when present, then the generic failure is
                        // reported.
                        if (!TextUtils.isEmpty(statusMessage)) {
                            AppToastUtil.showToast(statusMessage);
                        }
                        // Clears the paying flag that PayWayClickListener sets for Alipay, so a
                        // failed order does not leave a payment marked in progress.
                        PayStateManager.getInstance().setPaying(false);
                        if (callback != null) {
                            callback.onPayResult(PAY_RESULT_FAILED, "支付失败");
                        }

                    }

                    @Override
                    public void onException(Throwable e1) {
                        e1.printStackTrace();

                        loadingDialog.dismiss();
                        PayStateManager.getInstance().setPaying(false);
                        if (callback != null) {
                            callback.onPayResult(PAY_RESULT_FAILED, "支付失败");
                        }
                    }
                })
        );


    }


    /**
     * 支付订单
     */
    public static void payBill(Context context, CompositeSubscription subscriptionHolder, Order order, int needTransfer, PayResultCallback callback) {

        // PayAgent needs an activity; with any other context the order is not paid and the
        // callback is not called.
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            PayAgent.payTheBill(activity, subscriptionHolder, order, new PayCallback() {
                @Override
                public void onSuccess(JsonElement jsonData, String msg) {
                    // Both outcomes toast, clear the paying flag, then report; a failure toasts
                    // PayAgent's own message but reports the generic text.
                    AppToastUtil.showToast("支付成功");
                    PayStateManager.getInstance().setPaying(false);
                    if (callback != null) {
                        callback.onPayResult(PAY_RESULT_SUCCESS, "支付成功");
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    AppToastUtil.showToast(msg);
                    PayStateManager.getInstance().setPaying(false);
                    if (callback != null) {
                        callback.onPayResult(PAY_RESULT_FAILED, "支付失败");
                    }
                }
            });
        }
    }

    
    public static void checkShortCutStatus(CompositeSubscription subscriptionHolder, Context context, RequestQuickPayBean requestBean, PayResultCallback callback) {

        final FragmentActivity activity;
        final FragmentManager fragmentManager;
        // A non-activity context leaves fragmentManager null, and that null is what the 20001
        // confirm dialog below receives.
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
            fragmentManager = activity.getSupportFragmentManager();
        } else {
            fragmentManager = null;
        }
        subscriptionHolder.add(HttpBaseApiServiceProvider.apiService()
                .checkStatus("shortcutPay")
                .subscribeOn(SchedulerProvider2.io())
                .subscribe(new HttpResultCallback<StatusModel>() {
                    @Override
                    public void onSuccess(StatusModel result, String statusMessage) {
                        // Continues only when the request's cost type equals
                        // RoomGiftConstants.currentMode; otherwise success ends silently without a
                        // callback. The game type is passed as the diamond name.
                        if (requestBean.getCostType() == RoomGiftConstants.currentMode) {
                            startShortCutPay(context, subscriptionHolder, requestBean, requestBean.getGameType(), callback);
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        // Transport errors end the flow as failed without a toast.
                        if (callback != null) {
                            callback.onPayResult(PAY_RESULT_FAILED, "支付失败");
                        }
                    }

                    @Override
                    public void onFail(int rCode, String statusMessage, StatusModel result) {
                        // 20001 offers a confirm dialog built from the returned url; cancelling
                        // reports PAY_RESULT_CANCELLED, and a null result shows nothing and
                        // reports nothing.
                        if (rCode == 20001) {
                            if (result != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("data_url", result.url);
                                bundle.putString("umeng_event", "Buy_ID_AUTH");
                                SureOrCancelDialogFragment.show(fragmentManager, bundle, new SureOrCancelDialogFragment.OnCancel() {
                                    @Override
                                    public void onCancel() {
                                        if (callback != null) {
                                            callback.onPayResult(PAY_RESULT_CANCELLED, "支付取消");
                                        }
                                    }

                                });
                            }
                        } else if (rCode == 33001) {
                            // 33001 needs the alterData message; without it only the server
                            // message is toasted.
                            CertificationMsg certificationMsg = result != null ? result.alterData : null;
                            if (certificationMsg == null) {
                                AppToastUtil.showToast(statusMessage);
                                return;
                            }
                            // When redirectWebview is not 1, the whole CertificationMsg goes as
                            // JSON into the dialogArgs query of the verify URL. The JSON is
                            // URL-encoded before it is appended.
                            if (certificationMsg.getRedirectWebview() != 1) {
                                // Builds REAL_NAME_VERIFY_URL + "?dialogArgs=" + encoded JSON and
                                // hands it to PushDialogManager.
                                StringBuilder stringBuilder = new StringBuilder(RealNameUrls.REAL_NAME_VERIFY_URL);
                                String dialogArgs = GsonHolder.getGson().toJson(certificationMsg);
                                stringBuilder.append("?dialogArgs=").append(Uri.encode(dialogArgs));
                                PushDialogBean realNameVerifyBean = new PushDialogBean.Builder()
                                        .ofUriDefault(stringBuilder.toString(), "n_realNameVerifyCode", 20, Integer.valueOf("2004"));
                                PushDialogManager.getInstance().show(realNameVerifyBean);

                            } else {
                                // With redirectWebview 1, the first button of type "2" that has a
                                // jump url is opened from the top activity, and the loop stops
                                // after that navigation; if there is no top activity the loop
                                // moves on to later buttons.
                                if (certificationMsg.getButtonList() != null && !certificationMsg.getButtonList().isEmpty()) {
                                    for (CertificationMsg.MsgButton button : certificationMsg.getButtonList()) {
                                        if (TextUtils.equals(button.getButtonType(), "2")) {
                                            if (!TextUtils.isEmpty(button.getJumpUrl())) {
                                                if (ActivityUtils.getTopActivity() != null) {
                                                    RouteNavigator.navigate(ActivityUtils.getTopActivity(), button.getJumpUrl());
                                                    break;
                                                }
                                            }

                                        }
                                    }
                                }

                            }

                        } else {
                            
                            // Any other failure code only shows the server message; the callback
                            // is not called.
                            AppToastUtil.showToast(statusMessage);
                        }
                    }

        }));

    }
}
