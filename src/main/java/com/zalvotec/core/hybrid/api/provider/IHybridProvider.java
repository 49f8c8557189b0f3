/*
 * ARouter provider contract for reading hybrid parameters as a HashMap, setting one titled
 * property, injecting a parameter map and refreshing the web view.
 */
package com.zalvotec.core.hybrid.api.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * 通过bridge库获取hybrid map参数的provider
 */
public interface IHybridProvider extends IProvider {

    HashMap<String, Object> getHybridParams();

    void setHybridProperty(String title, String value);

    void injectParams(Map<String, Object> paramsMap);

    void refreshWebView();
}
