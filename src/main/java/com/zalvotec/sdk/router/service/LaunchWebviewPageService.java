/*
 * ARouter provider contract that opens web content described by a URI string.
 */
package com.zalvotec.sdk.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/*
 * @Description  跳转WebView的服务接口声明
 */
public interface LaunchWebviewPageService extends IProvider {

    void openWebview(Context context, String uri);
}
