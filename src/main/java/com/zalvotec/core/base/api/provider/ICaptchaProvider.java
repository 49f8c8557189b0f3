/*
 * Router-discoverable service contract for phone captchas; implementations must accept null phone
 * numbers and callbacks, as the annotations allow.
 */
package com.zalvotec.core.base.api.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import androidx.annotation.Nullable;
import unnamed.CaptchaCallback;

public interface ICaptchaProvider extends IProvider {
    /**
     * 发送短信验证码，传递手机号
     */
    void sendCaptcha(@Nullable String phoneNumber);

    /**
     * 检验短信验证码，传递手机号和回调
     */
    void verifyCaptcha(@Nullable String phoneNumber, @Nullable CaptchaCallback callback);
}
