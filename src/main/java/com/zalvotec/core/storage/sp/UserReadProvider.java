/*
 * Read-side user provider, registered with ARouter under path /baseService/User/Read. Each getter
 * returns the current value from a singleton manager, with no caching or conversion of its own.
 */
package com.zalvotec.core.storage.sp;

import android.content.Context;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.sdk.base.service.ability.provider.IUserReadProvider;

import unnamed.AppInfoSpManager;

@Route(group = "BaseUser", path = "/baseService/User/Read")
public class UserReadProvider implements IUserReadProvider {

    @Override
    public void init(Context context) {

    }

    /**
     * Login and privacy state come from AppInfoSpManager, while ticket, uid and user name come
     * from UserInfoSPManager.
     */
    @Override
    public boolean isLoggedIn() {
        return AppInfoSpManager.getInstance().isUserLoggedIn();
    }

    @Override
    public boolean getIsAgreePrivacy() {
        return AppInfoSpManager.getInstance().isUserAgreePrivacy();
    }

    @Nullable
    @Override
    public String getTicket() {
        return UserInfoSPManager.getInstance().getTicket();
    }

    @Nullable
    @Override
    public String getUid() {
        return UserInfoSPManager.getInstance().getUserIdValue();
    }

    @Nullable
    @Override
    public String getUserName() {
        return UserInfoSPManager.getInstance().getUsername();
    }
}
