/*
 * Dagger module whose @Singleton binding gives each component one MqttManager, built from the app
 * context held by AppRuntimeManager.
 */
package com.zalvotec.who.module;

import com.zalvotec.protocol.manager.AppRuntimeManager;
import com.zalvotec.protocol.mqtt.MqttManager;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * 包名: com.zalvotec.who.module
 * 描述: mqtt 长连接服务
 */
@dagger.Module
public class MqttModule {
    @Singleton
    @Provides
    public MqttManager provideMqttManager(){
        return new MqttManager(AppRuntimeManager.getInstance().getAppContext());
    }
}
