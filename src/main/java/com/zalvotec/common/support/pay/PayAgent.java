/*
 * Starts payment for an order and reports the outcome through PayVerifyHelper. The choice rests on
 * two order strings: only pay system "sys" with pay type "alipay" or "wx" calls PayManager. Any
 * other combination, including "pingpp" or null values, finishes the order at once with code 1 and
 * the same fixed error message. For both channels, a listener success goes on to verifyPay,
 * failure passes code 1 to finishOrderAndNotify and cancel passes code 3.
 */
package com.zalvotec.common.support.pay;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.common.support.pay.module.Order;
import com.zalvotec.sdk.pay.bean.HuaWeiPayRes;
import com.zalvotec.sdk.pay.bean.WeiXinPayReq;

import unnamed.PayCallback;
import unnamed.PayManager;
import unnamed.PayResultListener;
import unnamed.PayVerifyHelper;
import rx.subscriptions.CompositeSubscription;

@Keep
public class PayAgent {

    /**
     * order must be non-null because its getters are called directly. TextUtils.equals accepts
     * null, so a null pay system or pay type falls through to the error branches rather than
     * throwing.
     */
    public static void payTheBill(final FragmentActivity context
            , final CompositeSubscription subscription, final Order order, final PayCallback callback) {
        if (TextUtils.equals("sys", order.getPaySys())) {
            if (TextUtils.equals("alipay", order.getPayType())) {
                // The result object given to onSuccess is ignored. Verification is looked up again
                // from the order id alone, with the caller's subscription, callback and activity
                // passed through.
                PayManager.payChannelOne(context, order.getPayStr(), new PayResultListener() {
                    @Override
                    public void onSuccess(@Nullable HuaWeiPayRes data) {
                        PayVerifyHelper.verifyPay(order.getOrderId(), subscription, callback, context);
                    }

                    @Override
                    public void onFailure(String msg) {
                        PayVerifyHelper.finishOrderAndNotify(context, order.getOrderId(), 1, msg, callback);
                    }

                    @Override
                    public void onCancel(String msg) {
                        PayVerifyHelper.finishOrderAndNotify(context, order.getOrderId(), 3, msg, callback);
                    }

                });
            } else if (TextUtils.equals("wx", order.getPayType())) {
                // The request is created even when getWxPayData returns null; in that case its
                // fields keep their default values when it is passed to payWeiXin.
                WeiXinPayReq weiXinPayReq = new WeiXinPayReq();
                Order.WXBean wxPayData = order.getWxPayData();
                if (wxPayData != null) {
                    // Fields are copied one by one because the server bean and the request use
                    // different field names, e.g. prepayid becomes prepayId and timestamp becomes
                    // timeStamp.
                    weiXinPayReq.appId = wxPayData.appid;
                    weiXinPayReq.prepayId = wxPayData.prepayid;
                    weiXinPayReq.packageValue = wxPayData.packageValue;
                    weiXinPayReq.partnerId = wxPayData.partnerid;
                    weiXinPayReq.nonceStr = wxPayData.noncestr;
                    weiXinPayReq.sign = wxPayData.sign;
                    weiXinPayReq.timeStamp = wxPayData.timestamp;
                }
                PayManager.payWeiXin(context, weiXinPayReq, new PayResultListener() {
                    @Override
                    public void onSuccess(@Nullable HuaWeiPayRes args) {
                        PayVerifyHelper.verifyPay(order.getOrderId(), subscription, callback, context);
                    }

                    @Override
                    public void onFailure(String msg) {
                        PayVerifyHelper.finishOrderAndNotify(context, order.getOrderId(), 1, msg, callback);
                    }

                    @Override
                    public void onCancel(String msg) {
                        PayVerifyHelper.finishOrderAndNotify(context, order.getOrderId(), 3, msg, callback);
                    }
                });
            } else {
                // A "sys" order whose pay type is neither "alipay" nor "wx" never reaches
                // PayManager; it ends here with code 1.
                PayVerifyHelper.finishOrderAndNotify(context, order.getOrderId(), 1, "支付方式错误", callback);
            }
        } else if (TextUtils.equals("pingpp", order.getPaySys())) {
            // "pingpp" takes exactly the same path as an unknown pay system, so orders from it
            // also fail at once.
            PayVerifyHelper.finishOrderAndNotify(context, order.getOrderId(), 1, "支付方式错误", callback);
        } else {
            PayVerifyHelper.finishOrderAndNotify(context, order.getOrderId(), 1, "支付方式错误", callback);
        }
    }
}
