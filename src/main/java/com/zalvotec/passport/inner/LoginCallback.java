package com.zalvotec.passport.inner;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

@Keep
public interface LoginCallback {
    /**
     * 登录成功
     * @param loginArgs 登陆参数
     */
    void onSuccess(@NonNull Map<String, String> loginArgs);

    /**
     * 用户取消
     */
    void onCancel();

    /**
     * 出现错误
     * @param code 错误码
     * @param errMsg 错误信息
     */
    void onFail(int code, @Nullable String errMsg);
}
