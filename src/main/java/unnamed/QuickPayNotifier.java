/*
 * Reports quick-pay outcomes to a QuickPayResult listener as JSON built by QuickPayManager.
 * startPlatformPay creates a manager whose callback turns both failure and cancel into the same
 * failure result, then starts the status check. The send methods notify only when the bean is
 * non-null, its platform is 5 and a listener is present; otherwise they do nothing.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import android.content.Context;

import com.zalvotec.core.pay.bean.RequestQuickPayBean;

public class QuickPayNotifier {
	public static void sendFailure(RequestQuickPayBean bean, QuickPayResult listener) {
		if (bean != null && bean.getPlatform() == 5 && listener != null) {
			// Failure passes code -2 where sendSuccess passes 0; the two middle arguments are 0 in
			// both.
			listener.onResult(QuickPayManager.buildPayResultJson(-2, 0, 0, bean.getOpType()));
		}
	}
	
	public static void sendSuccess(RequestQuickPayBean bean, QuickPayResult listener) {
		if (bean != null && bean.getPlatform() == 5 && listener != null) {
			listener.onResult(QuickPayManager.buildPayResultJson(0, 0, 0, bean.getOpType()));
		}
	}
	
	public static void startPlatformPay(CompositeSubscription holder, Context context, RequestQuickPayBean bean, QuickPayResult listener) {
		QuickPayCallback callback = new QuickPayCallback() {
			@Override
			public void onFail() {
				PayLogger.log("PlatformQuickPayManager  ---   notifyFail--  ");
				notifyFailure(bean, listener);
			}

			@Override
			public void onCancel() {
				PayLogger.log("PlatformQuickPayManager  ---   notifyCancel--  ");
				// Cancel is reported exactly like a failure, so the listener cannot tell them
				// apart.
				notifyFailure(bean, listener);
			}
		};
		QuickPayManager platformQuickPayManager = QuickPayManager.create(callback);
		platformQuickPayManager.checkStatus2(holder, context, bean, listener, true);
	}
	
	public static void notifyFailure(RequestQuickPayBean bean, QuickPayResult listener) {
		sendFailure(bean, listener);
	}
	
	public static void notifySuccess(RequestQuickPayBean bean, QuickPayResult listener) {
		sendSuccess(bean, listener);
	}
}
