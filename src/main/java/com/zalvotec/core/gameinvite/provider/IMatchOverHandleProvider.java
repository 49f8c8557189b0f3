/*
 * Declares an ARouter service for work done after a team match ends. It takes the final team,
 * which may be null, the match begin result and a timeout event for a dialog, and it handles MQTT
 * messages that arrive after the match.
 */
package com.zalvotec.core.gameinvite.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalvotec.core.gameinvite.bean.team.Team;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;

import unnamed.MatchBeginEvent;
import unnamed.MatchTimeOutEvent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Description: 匹配结束后所做的一些事情
 */
public interface IMatchOverHandleProvider extends IProvider {
    void onMatchOver(@Nullable Team team);

    /**
     * 匹配返回的结果
     */
    void onMatchOverResult(@NonNull MatchBeginEvent result);

    /**
     * @param event 失败超时事件
     */
    void onMatchOverDialog(@NonNull MatchTimeOutEvent event);

    /**
     * 处理匹配结束后抛过来的事件
     */
    void handleMatchOverMessage(@NonNull MqttRevMessage message);

}
