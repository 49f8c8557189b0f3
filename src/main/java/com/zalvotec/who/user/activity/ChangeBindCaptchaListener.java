/*
 * Captcha callback for changing the bound number: it calls the owning BindActivity's updateBinding
 * with the typed number, the country code and channelType. A skipped captcha sends an empty token.
 * A result becomes a JSON token stored on the activity for later forwarding; an empty token stops
 * with a toast before any request.
 */
package com.zalvotec.who.user.activity;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zalvotec.core.base.api.provider.CaptchaResult;

import unnamed.AccountVerifyHelper;
import unnamed.CaptchaCallback;
import unnamed.AppToastUtil;

public class ChangeBindCaptchaListener implements CaptchaCallback {

    public final BindActivity bindActivity;
    public ChangeBindCaptchaListener(BindActivity activity) {
        this.bindActivity = activity;
    }

    @Override
    public void onCaptchaSkipped() {
        BindActivity.viewModelOf(bindActivity).updateBinding(BindActivity.bindingOf(bindActivity).editNumber.getPhoneNum(), bindActivity.countryCode, bindActivity.channelType, "");
    }

    @Override
    public void onCaptchaResult(@Nullable CaptchaResult result) {
        // A null or unusable result can yield an empty token, which the next check catches.
        BindActivity.setCaptchaToken(bindActivity, AccountVerifyHelper.INSTANCE.captchaResultToJson(result));
        if (TextUtils.isEmpty(BindActivity.getCaptchaToken(bindActivity))) {
            AppToastUtil.show("换绑失败，请重试");
            return;
        }
        BindActivity.viewModelOf(bindActivity).updateBinding(BindActivity.bindingOf(bindActivity).editNumber.getPhoneNum(), bindActivity.countryCode, bindActivity.channelType, BindActivity.getCaptchaToken(bindActivity));
    }
}
