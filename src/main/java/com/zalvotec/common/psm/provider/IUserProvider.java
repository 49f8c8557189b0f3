/*
 * Declares user-module operations for other modules: registering a login listener, opening a
 * profile, reporting a user and updating user info. getProvider resolves the implementation at the
 * ARouter path "/user/provider".
 */
package com.zalvotec.common.psm.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.LoginCallback2;

public interface IUserProvider extends IProvider {
    void setUserListener(LoginCallback2 callback);
    
    void openUserProfile(Context context, String userId, String userName, String avatar, String userData, String source);
    
    void reportUser(String reportType, String reason, String description, String imageUrls, int userId);
    
    void updateUserInfo(int serviceType, boolean isFirstConnect, String middleName, String contactId);

    /**
     * A null navigation result passes through the cast unchanged.
     */
    static IUserProvider getProvider() {
        return (IUserProvider) ARouter.getInstance().build("/user/provider").navigation();
    }
}
