package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.sdk.pay.R;

/**
 * Pay channel two (PayManager.payChannelTwo). Its payment SDK is not in the project, so this
 * stand-in never pays: every start is reported as a failed payment.
 */
public class ChannelPayTask extends BasePayTask {
    public final String payInfo;

    public ChannelPayTask(FragmentActivity activity, String payInfo) {
        super(activity, payInfo);
        this.payInfo = payInfo;
    }

    @Override
    public void startPay() {
        onPayFailed(PayManager.getContext().getString(R.string.m_sdk_pay_pay_failed));
    }
}
