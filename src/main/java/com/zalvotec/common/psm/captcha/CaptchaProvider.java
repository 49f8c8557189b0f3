/*
 * Routed at "/captcha/verify", this provider shows a captcha dialog built from a token. init does
 * nothing, and sendCaptcha is verifyCaptcha with no result callback.
 */
package com.zalvotec.common.psm.captcha;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.base.api.provider.ICaptchaProvider;

import unnamed.CaptchaCallback;
import androidx.annotation.Nullable;

@Route(path = "/captcha/verify")
public final class CaptchaProvider implements ICaptchaProvider {

	@Override
	public void init(@Nullable Context context) {

	}

	@Override
	public void sendCaptcha(@Nullable String token) {
		// Passing null means nobody receives the dialog's result.
		verifyCaptcha(token, null);
	}

	@Override
	public void verifyCaptcha(@Nullable String token, @Nullable CaptchaCallback callback) {
		CaptchaDialog.Companion.newInstance(token)
				.setResultCallback(callback)
				.showSafely();
	}
}
