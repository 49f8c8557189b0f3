/*
 * Starts a WeChat payment. It checks that an activity is available, that the WeChat app is
 * installed and that the fragment manager is alive, then adds a payment fragment without a view
 * container. Each failed check reports a localized message through onPayFailed and stops.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.sdk.pay.R;
import com.zalvotec.sdk.pay.fragment.PingppPayFragment;

/**
 * weixin payment
 */
public class WeChatPayHandler extends BasePayTask {
    public final String payInfo;

    public WeChatPayHandler(FragmentActivity activity, String payInfo) {
        super(activity, payInfo);
        this.payInfo = payInfo;
    }

    @Override
    public void startPay() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            onPayFailed(PayManager.getContext().getString(R.string.m_sdk_pay_weixin_pay_failed));
            return;
        }
        PackageInfo info = null;
        try {
            // 判断wechat is installed.
            info = fragmentActivity.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            // getPackageInfo throws for a missing package instead of returning null, so the catch
            // below also gives the install-first message.
            if (info == null) {
                onPayFailed(PayManager.getContext().getString(R.string.m_sdk_pay_install_weixin_first));
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            onPayFailed(PayManager.getContext().getString(R.string.m_sdk_pay_install_weixin_first));
            return;
        }
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        // Committing a transaction on a destroyed manager would throw, so this case is reported as
        // a payment failure.
        if (fragmentManager.isDestroyed()) {
            onPayFailed(PayManager.getContext().getString(R.string.m_sdk_pay_weixin_pay_failed));
            return;
        }
        Fragment fragment = new PingppPayFragment();
        Bundle args = new Bundle();
        // The fragment receives the inherited tag under unique_id and the unchanged payInfo under
        // key_intent.
        args.putString("unique_id", tag);
        args.putString("key_intent", payInfo);
        fragment.setArguments(args);
        // commitAllowingStateLoss lets the add go ahead even after the activity has saved its
        // state, where commit would throw. The transaction runs later, not at once.
        fragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }
}
