/*
 * Launches WeiXinPayAgentActivity with the WeiXinPayReq found under payReqKey, then reports the
 * returned WeChat error code to PayManager under the request's prepayId and removes itself. It
 * acts only on first creation and only on its own request code.
 */
package com.zalvotec.sdk.pay.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zalvotec.sdk.pay.R;
import com.zalvotec.sdk.pay.activity.WeiXinPayAgentActivity;
import com.zalvotec.sdk.pay.bean.WeiXinPayReq;

import unnamed.PayManager;

/**
 * 调起微信支付
 */
public class WeiXinPayFragment extends BasePayFragment {

    /**
     * Copied from the request before launch because onActivityResult has only the error code to
     * work with.
     */
    public String prepayId;

    public static final int requestCode = 2000;

    public static final String payReqKey = "pay_req";


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WeiXinPayFragment.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    PayManager.succeed(prepayId, getString(R.string.m_sdk_pay_weixin_pay_failed));
                } else {
                    int errorCode;
                    // 0 calls succeedHuawei with no message, and -2 reports the canceled string
                    // through fail. Anything else, including -1 when the extra is absent, reports
                    // the WeChat pay-failed string through succeed.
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
            // Removal happens for every result with this request code, including non-OK results,
            // which report nothing.
            removeSelf();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null && getArguments() != null) {
            WeiXinPayReq req = getArguments().getParcelable(payReqKey);
            if (req == null) {
                removeSelf();
                return;
            }
            prepayId = req.prepayId;
            Intent intent = new Intent(getActivity(), WeiXinPayAgentActivity.class);
            intent.putExtra(payReqKey, req);
            startActivityForResult(intent, requestCode);
        } else {
            removeSelf();
        }
    }
}
