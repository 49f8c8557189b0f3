/*
 * Starts a recurring-payment flow. It validates the activity and request and confirms that the
 * payment app's package is installed, then adds a fragment built from the request to the activity.
 * Each failure is reported through onPayFailed with a localized message.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.sdk.pay.R;
import com.zalvotec.sdk.pay.bean.WeiXinCyclePayReq;
import com.zalvotec.sdk.pay.fragment.WeiXinCyclePayFragment;

/**
 * WeChat cycle pay task.
 */
public class WeChatCyclePayTask extends BasePayTask {

    public final WeiXinCyclePayReq request;

    public WeChatCyclePayTask(FragmentActivity activity, WeiXinCyclePayReq request) {
        // request must be non-null, since its prepayId is read here for the base task.
        super(activity, request.prepayId);
        this.request = request;
    }

    /**
     * Start WeChat Pay Process.
     */
    @Override
    public void startPay() {
        FragmentActivity activity = getActivity();
        if (activity == null || request == null || TextUtils.isEmpty(request.appId) || TextUtils.isEmpty(request.preEntrustwebId)) {
            onPayFailed(PayManager.getContext().getString(R.string.m_sdk_pay_weixin_pay_failed));
            return;
        }

        try {
            // A missing package throws NameNotFoundException, handled below with the same
            // install-first message as a null result.
            PackageInfo mPackageInfo = activity.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            if (mPackageInfo != null) {
                FragmentManager manager = activity.getSupportFragmentManager();
                // A destroyed FragmentManager can't run transactions, so the payment fails
                // instead.
                if (manager.isDestroyed()) {
                    onPayFailed(PayManager.getContext().getString(R.string.m_sdk_pay_pay_failed));
                } else {
                    // commitAllowingStateLoss lets the add proceed even after the activity has
                    // saved its state; the fragment has no tag.
                    manager.beginTransaction().add(WeiXinCyclePayFragment.newInstance(request), null).commitAllowingStateLoss();
                }
            } else {
                onPayFailed(PayManager.getContext().getString(R.string.m_sdk_pay_install_weixin_first));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            onPayFailed(PayManager.getContext().getString(R.string.m_sdk_pay_install_weixin_first));
        }
    }
}
