/*
 * ARouter service that reads user state; ticket, uid and user name may be null, while login and
 * privacy agreement are booleans.
 */
package com.zalvotec.sdk.base.service.ability.provider;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IUserReadProvider extends IProvider {
    @Nullable
    String getTicket();
    @Nullable
    String getUid();
    boolean isLoggedIn();
    boolean getIsAgreePrivacy();
    @Nullable
    String getUserName();
}
