package com.zalvotec.core.gameinvite.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalvotec.core.gameinvite.bean.team.Team;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;

import unnamed.MatchOverResult;
import unnamed.MatchTimeOutEvent;
import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * Description: 匹配结束后所做的一些事情
 */
public interface IMatchOverHandleProvider extends IProvider {
    /**
     * team may be null, so implementations must handle a match that ends with no team.
     */
    void onMatchOver(@Nullable2 Team team);

    /**
     * 匹配返回的结果
     */
    void onMatchOverResult(@NonNull2 MatchOverResult result);

    /**
     * @param event 失败超时事件
     */
    void onMatchOverDialog(@NonNull2 MatchTimeOutEvent event);

    /**
     * 处理匹配结束后抛过来的事件
     */
    void handleMatchOverMessage(@NonNull2 MqttRevMessage message);

}
