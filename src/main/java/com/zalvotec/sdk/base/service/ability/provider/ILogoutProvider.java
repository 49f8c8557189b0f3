package com.zalvotec.sdk.base.service.ability.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.LogoutListener;

/**
 * 订阅退出事件，当退出登录执行时回调注册者
 */
public interface ILogoutProvider extends IProvider {
    /**
     * 退出登录前进行相关清理
     */
    void onLogoutStart();

    /**
     * 执行退出登录
     */
    void logout();

    /**
     * 退出登录完成的回调
     */
    void onLogoutFinish();

    /**
     * 本地数据清理
     */
    void clearUserData();

    /**
     * 清除各模块缓存
     */
    void clearCache();

    /**
     * 添加监听
     */
    void addLogoutListener(LogoutListener listener);

    /**
     * 移除监听
     */
    void removeLogoutListener(LogoutListener listener);
}
