package com.zalvotec.ffi.handle;

import androidx.annotation.Keep;

/**
 * Bridge的接收类
 *
 * @param <M>
 */
@Keep
public interface BridgeMessageHandle<M> {
    /**
     * Bridge层调用消息接受
     *
     * @param message 消息
     */
    void handleMessage(M message);
}
