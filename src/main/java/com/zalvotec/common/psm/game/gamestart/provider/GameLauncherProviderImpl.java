/*
 * Registered with ARouter at the gameservice launch path, it relays match-topic MQTT messages from
 * the ChatMessageReceiver singleton to a single MatchMessageCallback. registerMatchReceiver stores
 * the callback, then registers the shared receiver under the given object key.
 * unregisterMatchReceiver removes receivers by that same key.
 */
package com.zalvotec.common.psm.game.gamestart.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.protocol.mqtt.chat.handler.ChatMessageReceiver;
import com.zalvotec.core.gamestart.util.provider.GameLauncherProvider;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;

import unnamed.MatchMessageCallback;
import unnamed.MatchRandomTopicReceiver;

/**
 * 功能描述：游戏mqtt提供者
 */
@Route(path = "/gameservice/gamelaunchprovider")
public class GameLauncherProviderImpl implements GameLauncherProvider {

    /**
     * One receiver instance serves every registration and forwards to whichever callback was
     * stored last; messages are dropped while callback is null.
     */
    public final MatchRandomTopicReceiver receiver = new MatchRandomTopicReceiver() {
        @Override
        public void receiverByMatchRandomTopic(MqttRevMessage message) {
            if( callback != null ){
                callback.onMatchMessage(message);
            }
        }
    };

    public MatchMessageCallback callback;

    @Override
    public void init(Context context) {

    }

    @Override
    public void unregisterMatchReceiver( Object object ) {
        ChatMessageReceiver.getInstance().unregisterAllReceiver(object);
    }

    @Override
    public void registerMatchReceiver(Object object, MatchMessageCallback callback) {
        this.callback = callback;
        ChatMessageReceiver.getInstance().registerMatchRandomTopic(object, receiver);
    }
}
