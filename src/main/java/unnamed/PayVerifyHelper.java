/*
 * Checks a payment order with the server and reports the outcome to a caller's callback on the
 * activity's UI thread. The check is added to the caller's subscription holder; success is passed
 * straight on, while a failure response either starts another check using a shared retry counter
 * or closes the order and reports failure through finishOrderAndNotify.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import android.app.Activity;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;

public class PayVerifyHelper {

    public static void verifyPayWithRetries(String orderId, CompositeSubscription subscriptionHolder, PayCallback payCallback, Activity act, int[] retries) {
        verifyPayWithRetry(orderId, subscriptionHolder, payCallback, act, retries);
    }

    /**
     * Fires the close request and ignores every outcome; its subscription is not added to any
     * holder, so callers cannot cancel it.
     */
    public static void closeOrder(String partnerorderid, String GP_product_id) {
        HttpBaseApiServiceProvider.apiService().orderClose(UserSession.c(), GP_product_id, partnerorderid).compose(SchedulerProvider2.f()).subscribe(new HttpResultCallback<JsonElement>() {

            @Override
            public void onSuccess(JsonElement result, String msg) {
            }

            @Override
            public void onException(Throwable exception) {
            }

            @Override
            public void onFail(int httpcode, String retcode, JsonElement result) {
            }

        });
    }

    public static void finishOrderAndNotify(Activity act, String partnerorderid, final int code, final String message, final PayCallback payCallback) {
        closeOrder(message, partnerorderid);
        // Nothing is reported when the callback is null or the activity is finishing; otherwise
        // the callback gets the code and the message text on the UI thread.
        if (null != payCallback && !act.isFinishing()) {
            final String orderId = message;
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    payCallback.onFail(code, orderId);
                }
            });

        }
    }

    public static void verifyPay(String orderId, CompositeSubscription subscriptionHolder, PayCallback payCallback, Activity act) {
        // Starts with ten retries, so a run of 20902 responses allows up to eleven checks in all.
        verifyPayWithRetry(orderId, subscriptionHolder, payCallback, act, new int[]{10});
    }

    /**
     * retries is a one-element array used as a mutable counter, shared by every retry begun from
     * one call so all of them see the same remaining count.
     */
    public static void verifyPayWithRetry(final String orderId, final CompositeSubscription subscriptionHolder, final PayCallback payCallback, final Activity act, final int[] retries) {
        subscriptionHolder.add(HttpBaseApiServiceProvider.apiService().payVerify(orderId)
                .compose(SchedulerProvider2.f())
                .subscribe(new HttpResultCallback<JsonElement>() {

                    @Override
                    public void onSuccess(final JsonElement result, final String msg) {
                        if (null != payCallback && !act.isFinishing()) {
                            act.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    payCallback.onSuccess(result, msg);
                                }
                            });

                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        // Any exception ends checking at once, without a retry, closing the order
                        // with fixed text.
                        finishOrderAndNotify(act, orderId, 1, "支付结果异常，请稍后重试...", payCallback);
                        exception.printStackTrace();
                    }

                    @Override
                    public void onFail(int httpcode, String retcode, JsonElement result) {
                        switch (httpcode) {
                            case 20902:
                                // Only 20902 retries: while the count is positive another check
                                // starts and the count drops by one; at zero the order is closed
                                // with fixed text.
                                if (retries[0] > 0) {
                                    PayVerifyHelper.verifyPayWithRetries(orderId, subscriptionHolder, payCallback, act, retries);
                                    retries[0] = retries[0] - 1;
                                } else {
                                    finishOrderAndNotify(act, orderId, 1, "请重试...", payCallback);
                                }
                                break;
                            case 20903:
                            case 20904:
                            case 20901:
                                // These codes close the order and pass the server's retcode
                                // through as the failure message.
                                finishOrderAndNotify(act, orderId, 1, retcode, payCallback);
                                break;
                            default:
                                // Any other code closes the order with fixed text followed by the
                                // HTTP code.
                                finishOrderAndNotify(act, orderId, 1, "支付结果异常，请稍后重试...\n" + httpcode, payCallback);
                        }
                    }
                }));
    }


}
