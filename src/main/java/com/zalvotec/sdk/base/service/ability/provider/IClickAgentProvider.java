/*
 * ARouter service contract for an analytics agent: start-up with a Context, app-resume notice,
 * user id, and click and event reports.
 */
package com.zalvotec.sdk.base.service.ability.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IClickAgentProvider extends IProvider {

    void initAgent(Context context);
    void onAppResume(Context context);

    void setUserId(String id);

    void reportClick(String desc);

    void reportEvent(Context context, String desc);
}
