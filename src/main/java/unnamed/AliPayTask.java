/*
 * Starts an Alipay payment for an order string on a named background thread, because PayTask.payV2
 * blocks until the payment flow returns. The SDK's result map is checked for status "9000" with a
 * non-empty result. Any other outcome, an empty map, a thrown exception or a missing activity goes
 * to onPayFailed, with resolveMessage turning the status and result text into a user-facing
 * string.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.zalvotec.sdk.pay.R;

import java.util.Map;

public class AliPayTask extends BasePayTask {
    /**
     * Kept here as well as passed to the base constructor, because the background task reads it
     * for payV2.
     */
    public final String orderInfo;

    public AliPayTask(FragmentActivity activity, String orderInfo) {
        super(activity, orderInfo);
        this.orderInfo = orderInfo;
    }

    @Override
    public void startPay() {
        TaskExecutor.get().setName("ali_pay_thread").setExecutor(ThreadNameFactory.create(1)).execute(new BackgroundTask<Void>() {
            @Override
            public Void doInBackground() {
                FragmentActivity fragmentActivity = AliPayTask.this.getActivity();
                // The activity can be gone by the time the thread runs, so the failure text comes
                // from PayManager's context instead.
                if (fragmentActivity == null) {
                    AliPayTask.this.onPayFailed(PayManager.getContext().getString(R.string.m_sdk_pay_ali_pay_failed));
                } else {
                    try {
                        Map<String, String> result = new PayTask(fragmentActivity).payV2(AliPayTask.this.orderInfo, true);
                        if (result != null && !result.isEmpty()) {
                            String resultStatus = result.get("resultStatus");
                            String memo = result.get("result");
                            // Success needs both the status match and a non-empty result, and here
                            // no failure callback is made.
                            if (TextUtils.equals(resultStatus, "9000") && !TextUtils.isEmpty(memo)) {
                                AliPayTask.this.logNull();
                            } else {
                                AliPayTask aliPayTask = AliPayTask.this;
                                aliPayTask.onPayFailed(aliPayTask.resolveMessage(fragmentActivity, resultStatus, memo));
                            }
                        } else {
                            AliPayTask.this.onPayFailed(fragmentActivity.getString(R.string.m_sdk_pay_ali_pay_failed));
                        }
                    } catch (Exception e) {
                        // Any exception from the SDK call still reaches onPayFailed with the
                        // generic failure message.
                        AliPayTask.this.onPayFailed(fragmentActivity.getString(R.string.m_sdk_pay_ali_pay_failed));
                    }
                }
                return null;
            }
        });
    }

    /**
     * Starts from the result text, or from the unknown-error string when that text is empty, then
     * lets a recognised status replace it. For example, "6001" with text "x" gives the
     * user_cancel_midway string, "1234" with "x" gives "x", and a null status with empty text
     * gives the unknown-error string.
     */
    public final String resolveMessage(Activity activity, String resultStatus, String memo) {
        String errorMessage = memo;
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = activity.getString(R.string.unknown_error_please_check_after_a_while);
        }
        if (!TextUtils.isEmpty(resultStatus)) {
            switch (resultStatus) {
                case "4000":
                    return activity.getString(R.string.order_pay_failed);
                case "5000":
                    return activity.getString(R.string.duplicate_request);
                case "6001":
                    return activity.getString(R.string.user_cancel_midway);
                case "6002":
                    return activity.getString(R.string.network_connect_error);
                case "6004":
                case "8000":
                    return activity.getString(R.string.in_process);
                default:
                    break;
            }
        }
        return errorMessage;
    }
}
