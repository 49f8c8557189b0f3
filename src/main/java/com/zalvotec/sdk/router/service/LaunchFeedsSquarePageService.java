package com.zalvotec.sdk.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/*
 * @Description  微动态广场页面路由跳转得service定义
 */
public interface LaunchFeedsSquarePageService extends IProvider {
    /**
     * 微动态页面统一url拼装
     */
    String buildFeedUrl(String urlStr);
}
