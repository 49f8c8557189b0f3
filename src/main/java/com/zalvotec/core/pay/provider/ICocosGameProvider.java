/*
 * Provider contract for reporting a named game event with text content.
 */
package com.zalvotec.core.pay.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ICocosGameProvider extends IProvider {
    void reportGameEvent(String eventName, String content);
}
