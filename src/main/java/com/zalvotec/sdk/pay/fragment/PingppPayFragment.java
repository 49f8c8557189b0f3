/*
 * Receives the Ping++ payment result for request code 1010, reports it to PayManager under
 * uniqueId and then removes itself. onCreate takes uniqueId from its arguments, and removes the
 * fragment instead when it is recreated from saved state or has no arguments.
 */
package com.zalvotec.sdk.pay.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zalvotec.sdk.pay.R;

import unnamed.PayManager;

/**
 * @Description 处理Ping++支付结果
 */
public class PingppPayFragment extends BasePayFragment {
    public static final String uniqueIdKey = "unique_id";
    public static final String keyIntentKey = "key_intent";

    /**
     * Read from the arguments in onCreate; every report in onActivityResult is keyed by it.
     */
    public String uniqueId;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1010) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getExtras() != null) {
                    String result = data.getExtras().getString("pay_result");
                    /**
                     * 处理返回值
                     * "success" - 支付成功
                     * "fail"    - 支付失败
                     * "cancel"  - 取消支付
                     */
                    String errorMsg = data.getExtras().getString("error_msg");
                    // "success" calls succeedHuawei with no message, and "cancel" calls fail with
                    // the canceled string. "fail", any other value, absent extras and a non-OK
                    // result code all reach succeed with the pay-failed string.
                    if (TextUtils.equals("success", result)) {
                        PayManager.succeedHuawei(uniqueId, null);
                    } else if (TextUtils.equals("fail", result)) {
                        PayManager.succeed(uniqueId, getString(R.string.m_sdk_pay_pay_failed));
                    } else if (TextUtils.equals("cancel", result)) {
                        PayManager.fail(uniqueId, getString(R.string.m_sdk_pay_pay_canceled));
                    } else {
                        PayManager.succeed(uniqueId, getString(R.string.m_sdk_pay_pay_failed));
                    }
                } else {
                    PayManager.succeed(uniqueId, getString(R.string.m_sdk_pay_pay_failed));
                }
            } else {
                PayManager.succeed(uniqueId, getString(R.string.m_sdk_pay_pay_failed));
            }
            // Runs for every outcome with request code 1010; other request codes leave the
            // fragment attached.
            removeSelf();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null && getArguments() != null) {
            uniqueId = getArguments().getString(uniqueIdKey);
            String intent = getArguments().getString(keyIntentKey);
        } else {
            removeSelf();
        }

    }
}
