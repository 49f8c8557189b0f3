/*
 * Captcha callback for binding a new number: it calls the owning BindActivity's bindPhone with the
 * activity's current country code and typed number. A skipped captcha sends an empty token. A
 * returned result is turned into a JSON token and stored on the activity so the code-check screen
 * gets it; if the token is empty, the listener shows a toast and sends no request.
 */
package com.zalvotec.who.user.activity;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zalvotec.core.base.api.provider.CaptchaResult;

import unnamed.AccountVerifyHelper;
import unnamed.CaptchaCallback;
import unnamed.AppToastUtil;

public class BindCaptchaListener implements CaptchaCallback {

    public final BindActivity bindActivity;
    public BindCaptchaListener(BindActivity activity) {
        this.bindActivity = activity;
    }

    @Override
    public void onCaptchaSkipped() {
        BindActivity.viewModelOf(bindActivity).bindPhone(bindActivity.countryCode, BindActivity.bindingOf(bindActivity).editNumber.getPhoneNum(), "");
    }

    @Override
    public void onCaptchaResult(@Nullable CaptchaResult result) {
        BindActivity.setCaptchaToken(bindActivity, AccountVerifyHelper.INSTANCE.captchaResultToJson(result));
        if (TextUtils.isEmpty(BindActivity.getCaptchaToken(bindActivity))) {
            AppToastUtil.show("绑定失败，请重试");
            return;
        }
        BindActivity.viewModelOf(bindActivity).bindPhone(bindActivity.countryCode, BindActivity.bindingOf(bindActivity).editNumber.getPhoneNum(), BindActivity.getCaptchaToken(bindActivity));
    }
}
