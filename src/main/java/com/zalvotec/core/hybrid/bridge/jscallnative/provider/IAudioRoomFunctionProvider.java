package com.zalvotec.core.hybrid.bridge.jscallnative.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalvotec.core.hybrid.bridge.event.AudioRoomFunctionStatusEvent;

import androidx.annotation.NonNull;

/**
 * 语音房相关方法provider
 */
public interface IAudioRoomFunctionProvider extends IProvider {

    /**
     * 获取语音房相关状态
     *
     * @return 语音房相关信息
     */
    @NonNull
    AudioRoomFunctionStatusEvent getAudioRoomStatus();

}
