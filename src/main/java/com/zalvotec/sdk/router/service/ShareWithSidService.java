/*
 * ARouter provider contract that shares something identified by a sid string.
 */
package com.zalvotec.sdk.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ShareWithSidService extends IProvider {
    void shareWithSid(String sid);
}
