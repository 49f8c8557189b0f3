/*
 * Registers an ARouter provider for click and event logging whose methods, from init and initAgent
 * through setUserId, onAppResume, reportClick and reportEvent, all have empty bodies, so every
 * call returns at once without recording anything.
 */
package com.zalvotec.who.main.agent;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.sdk.base.service.ability.provider.IClickAgentProvider;

/**
 * ARouter hands out this class for the group and path given here, so both strings must stay equal
 * to the ones used to request the IClickAgentProvider.
 */
@Route(group = "BasePageLog",path = "/baseService/PageLog/Agent")
public class ClickAgentProvider implements IClickAgentProvider {
    @Override
    public void initAgent(Context context) {

    }

    @Override
    public void setUserId(String userId) {

    }

    @Override
    public void onAppResume(Context context) {

    }

    @Override
    public void reportClick(String clickId) {

    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void reportEvent(Context context, String eventId) {

    }
}
