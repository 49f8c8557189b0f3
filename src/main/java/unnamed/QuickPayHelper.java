/*
 * Starts a quick payment through QuickPayManager and turns its fail and cancel callbacks into
 * results. A result is sent as a game command when the bean's platform is 2, and otherwise as JSON
 * to the caller's QuickPayResult. Cancel is coded -2 and fail 0, and both send zeros in the two
 * middle fields.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import android.content.Context;

import com.zalvotec.core.pay.bean.RequestQuickPayBean;

/**
 * 快捷支付
 */
public class QuickPayHelper {

    /**
     * 通知支付取消
     */
    public static void notifyCancelled(RequestQuickPayBean bean, QuickPayResult callBack) {
        dispatchCancelResult(bean, callBack);
    }

    /**
     * 通知支付失败
     */
    public static void notifyFailed(RequestQuickPayBean bean, QuickPayResult callBack) {
        dispatchFailResult(bean, callBack);
    }

    /**
     * 处理取消支付请求的结果
     */
    public static void dispatchCancelResult(RequestQuickPayBean bean, QuickPayResult callBack) {
        // A null bean drops the result entirely, because both the platform and the opType come
        // from it.
        if (bean == null) {
            return;
        }
        // Platform 2 always sends the game command and ignores any callback. For example, a cancel
        // with opType 5 sends buildPayResultJson(-2, 0, 0, 5).
        if (bean.getPlatform() == 2) {
            sendShortcutPayResult(-2, bean.getOpType());
        } else if (callBack != null) {
            String result = QuickPayManager.buildPayResultJson(
                    -2, 0, 0, bean.getOpType());
            callBack.onResult(result);
        }
    }

    /**
     * Without a registered game service the result is dropped. Exceptions from dispatching are
     * printed and not rethrown.
     */
    public static void sendShortcutPayResult(int success, int opType) {
        if (GameActionListenerHolder.getService() == null) {
            return;
        }
        try {
            GameActionListenerHolder.getService()
                    .dispatchCommand("COCOS_SCENESHORTCUTPAY_RESULT", QuickPayManager.buildPayResultJson(
                            success, 0, 0, opType));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dispatchFailResult(RequestQuickPayBean bean, QuickPayResult callback) {
        if (bean == null) {
            return;
        }
        // Same routing as the cancel path, but with code 0. With any other platform and a null
        // callback, the result goes nowhere.
        if (bean.getPlatform() == 2) {
            sendShortcutPayResult(0, bean.getOpType());
        } else if (callback != null) {
            String result = QuickPayManager.buildPayResultJson(0, 0,
                    0, bean.getOpType());
            callback.onResult(result);
        }
    }

    /**
     * Passes a null callback, so fail and cancel results reach only platform-2 beans through the
     * game command.
     */
    public static void startQuickPay(final CompositeSubscription holder, final Context context, final RequestQuickPayBean bean) {
        startQuickPayWithCallback(holder, context, bean, null);
    }

    /**
     * 发起快捷支付，失败或取消时回调结果
     */
    public static void startQuickPayWithCallback(final CompositeSubscription holder, final Context context,
                                                 final RequestQuickPayBean bean, final QuickPayResult callback) {

        // The callback is also handed to checkStatus2, along with a false flag, alongside the fail
        // and cancel mapping defined here.
        QuickPayManager.create(new QuickPayCallback() {
            @Override
            public void onFail() {
                PayLogger.log("QuickPayManager ----  notifyFail  ");
                notifyFailed(bean, callback);
            }

            @Override
            public void onCancel() {
                PayLogger.log("QuickPayManager ----  notifyCancel  ");
                notifyCancelled(bean, callback);
            }
        }).checkStatus2(holder, context, bean, callback, false);
    }

}
