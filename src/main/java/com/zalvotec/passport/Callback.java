/*
 * Carries the result of one asynchronous passport call: onResult receives a code matched against
 * these constants, where 0 means success and every other constant is an error code.
 */
package com.zalvotec.passport;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

@Keep
public interface Callback<T> {

    int PASSPORT_ERR_CODE_AUTH_DENY = -4;
    int PASSPORT_ERR_CODE_USER_CANCEL = -2;
    int PASSPORT_ERR_CODE_SENT_FAIL = -3;
    int PASSPORT_ERR_CODE_NOT_NET_WORK = -5;
    int PASSPORT_ERR_CODE_UNSUPPORT = -6;
    int PASSPORT_SUCCESS = 0;
    int PASSPORT_ERR_CODE_REQUEST_NETWORK = -7;
    /**
     * 通用异常
     */
    int PASSPORT_ERR_CODE_COMMON = -1;
    /**
     * 票据失效
     */
    int PASSPORT_ERR_CODE_TICKET_INVALID = -430;
    int PASSPORT_ERR_CODE_IS_BINDED = 2009;
    int PASSPORT_ERR_CODE_REFRESH_TOKEN_INVALID = 2019;
    int PASSPORT_ERR_CODE_TICKET_TOUCH_TOO_FREQUENTLY = 2020;
    /**
     * 登录或者注册抛错
     */
    int PASSPORT_ERR_CODE_LOGIN_OR_REGISTER_EXCEPTION = 2026;

    /**
     * T is chosen per call, such as Integer for verifyTicket or Void where no payload comes back;
     * result and errMsg may both be null.
     */
    void onResult(int code, @Nullable T result, @Nullable String errMsg);
}
