/*
 * Starts WeiXinCyclePayAgentActivity for a recurring WeChat contract and turns its result into a
 * PayManager report keyed by the request's prepayId. newInstance stores the WeiXinCyclePayReq in
 * the arguments, and onCreate reads it on first creation and launches the activity for a result.
 * onActivityResult maps the returned error code and then removes the fragment.
 */
package com.zalvotec.sdk.pay.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zalvotec.sdk.pay.R;
import com.zalvotec.sdk.pay.activity.WeiXinCyclePayAgentActivity;
import com.zalvotec.sdk.pay.bean.WeiXinCyclePayReq;

import unnamed.PayManager;

/**
 * 调起微信支付周期代扣
 */
public class WeiXinCyclePayFragment extends BasePayFragment {
    /**
     * Shares the value 2000 with WeiXinPayFragment; results still reach the fragment that started
     * the activity.
     */
    public static final int requestCode = 2000;

    public static final String cyclePayModelKey = "cycle_pay_model";

    public String prepayId;

    public static WeiXinCyclePayFragment newInstance(WeiXinCyclePayReq req) {
        WeiXinCyclePayFragment cyclePayFragment = new WeiXinCyclePayFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(cyclePayModelKey, req);
        cyclePayFragment.setArguments(bundle);
        return cyclePayFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WeiXinCyclePayFragment.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    PayManager.succeed(prepayId, getString(R.string.m_sdk_pay_weixin_pay_failed));
                } else {
                    int errorCode;
                    // A result without the extra yields -1 and falls to the default branch. For
                    // example, 0 calls succeedHuawei, -2 reports a cancel through fail, and -1 or
                    // any other code reports the WeChat pay-failed string through succeed.
                    errorCode = data.getIntExtra("error_code", -1);
                    switch (errorCode) {
                        case 0:
                            PayManager.succeedHuawei(prepayId, null);
                            break;
                        case -2:
                            PayManager.fail(prepayId, getString(R.string.m_sdk_pay_pay_canceled));
                            break;
                        default:
                            PayManager.succeed(prepayId, getString(R.string.m_sdk_pay_weixin_pay_failed));
                    }
                }
            }
            // A non-OK result code reports nothing, but the fragment is still removed.
            removeSelf();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launching only when savedInstanceState is null keeps a recreated fragment from starting
        // the payment a second time; in that case it removes itself instead.
        if (savedInstanceState == null && getArguments() != null) {
            WeiXinCyclePayReq req = getArguments().getParcelable(cyclePayModelKey);
            if (req == null) {
                removeSelf();
                return;
            }
            prepayId = req.prepayId;
            Intent intent = new Intent(getActivity(), WeiXinCyclePayAgentActivity.class);
            intent.putExtra(cyclePayModelKey, req);
            startActivityForResult(intent, requestCode);
        } else {
            removeSelf();
        }
    }
}
