/*
 * Write-side user provider, registered with ARouter under the BaseUser group, that hands each
 * incoming value straight to one of two singleton managers: the privacy flag and uid go to
 * AppInfoSpManager, while the ticket and name go to UserInfoSPManager.
 */
package com.zalvotec.core.storage.sp;

import android.content.Context;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.sdk.base.service.ability.provider.IUserEditProvider;

import unnamed.AppInfoSpManager;

@Route(group = "BaseUser", path = "/baseService/User/Edit")
public class UserEditProvider implements IUserEditProvider {

    @Override
    public void init(Context context) {

    }

    /**
     * setNickname and setUserName both call the same setUsername, so whichever of them runs last
     * sets the name.
     */
    @Override
    public void setNickname(@Nullable String nickname) {
        UserInfoSPManager.getInstance().setUsername(nickname);
    }

    @Override
    public void setAgreePrivacy(boolean isAgreePrivacy) {
         AppInfoSpManager.getInstance().setUserAgreePrivacy(isAgreePrivacy);
    }

    @Override
    public void setTicket(@Nullable String ticket) {
        UserInfoSPManager.getInstance().setTicket(ticket);
    }

    @Override
    public void setUid(@Nullable String uid) {
      AppInfoSpManager.getInstance().setUserId(uid);
    }

    @Override
    public void setUserName(@Nullable String userName) {
      UserInfoSPManager.getInstance().setUsername(userName);
    }
}
