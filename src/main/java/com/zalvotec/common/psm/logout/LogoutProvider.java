/*
 * Exposes logout through the router path /baseService/Login/Out. Each ILogoutProvider call
 * (listener registration, logout, its start and finish hooks, and clearing of cache and user data)
 * is forwarded to the LogoutManager singleton.
 */
package com.zalvotec.common.psm.logout;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.sdk.base.service.ability.provider.ILogoutProvider;

import unnamed.LogoutListener;
import unnamed.LogoutManager;

@Route(
        path = "/baseService/Login/Out",
        group = "BaseLogin"
)
public class LogoutProvider implements ILogoutProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public void addLogoutListener(LogoutListener logoutListener){
        LogoutManager.getInstance().addLogoutListener(logoutListener);
    }

    @Override
    public void removeLogoutListener(LogoutListener logoutListener) {
        LogoutManager.getInstance().removeLogoutListener(logoutListener);
    }

    @Override
    public void logout() {
        LogoutManager.getInstance().logout();
    }

    @Override
    public void onLogoutStart() {
        LogoutManager.getInstance().onLogoutStart();
    }

    @Override
    public void onLogoutFinish() {
        LogoutManager.getInstance().onLogoutFinish();
    }

    @Override
    public void clearCache() {
        LogoutManager.getInstance().clearCache();
    }

    @Override
    public void clearUserData() {
        LogoutManager.getInstance().clearUserData();
    }

}
