/*
 * Starts a WeChat payment by adding a headless WeiXinPayFragment that carries the request, with
 * the base task keyed by the request's prepay id. startPay runs its checks in order: the activity
 * is still there and the request has an app id, the WeChat package is installed, and the fragment
 * manager is not destroyed. At the first check that fails, it reports a localized failure through
 * onPayFailed and stops.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.sdk.pay.R;
import com.zalvotec.sdk.pay.bean.WeiXinPayReq;
import com.zalvotec.sdk.pay.fragment.WeiXinPayFragment;

/**
 * WeChat pay task: adds a WeiXinPayFragment carrying the request; its result is keyed by the
 * prepay id.
 */
public class WeiXinPayTask extends BasePayTask {

    public final WeiXinPayReq request;

    public WeiXinPayTask(FragmentActivity activity, WeiXinPayReq request) {
        // The prepay id becomes the key the base task uses for its result, so the request must not
        // be null.
        super(activity, request.prepayId);
        this.request = request;
    }

    @Override
    public void startPay() {
        FragmentActivity activity = getActivity();
        if (activity == null || TextUtils.isEmpty(request.appId)) {
            onPayFailed(PayManager.getContext().getString(R.string.m_sdk_pay_weixin_pay_failed));
            return;
        }
        try {
            // A package that is not installed throws NameNotFoundException, which ends the same
            // way as a null result.
            PackageInfo info = activity.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            if (info == null) {
                onPayFailed(PayManager.getContext().getString(R.string.m_sdk_pay_install_weixin_first));
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            onPayFailed(PayManager.getContext().getString(R.string.m_sdk_pay_install_weixin_first));
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.isDestroyed()) {
            onPayFailed(PayManager.getContext().getString(R.string.m_sdk_pay_weixin_pay_failed));
            return;
        }
        WeiXinPayFragment fragment = new WeiXinPayFragment();
        Bundle args = new Bundle();
        args.putParcelable(WeiXinPayFragment.payReqKey, request);
        fragment.setArguments(args);
        // commitAllowingStateLoss lets the fragment be added even after the activity has saved its
        // state.
        manager.beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }
}
