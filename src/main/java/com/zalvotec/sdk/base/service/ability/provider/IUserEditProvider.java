/*
 * ARouter service that writes user fields; ticket, uid, user name and nickname accept null, while
 * privacy agreement is a plain boolean.
 */
package com.zalvotec.sdk.base.service.ability.provider;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IUserEditProvider extends IProvider{
    void setTicket(@Nullable String ticket);
    void setUid(@Nullable String uid);
    void setUserName(@Nullable String userName);
    void setAgreePrivacy(boolean agreePrivacy);
    void setNickname(@Nullable String nickname);
}
