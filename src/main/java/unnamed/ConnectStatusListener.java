package unnamed;

import com.zalvotec.core.mqtt.event.ConnectStatusEvent;

/**
 * Mqtt连接状态变更 观察者接口类
 */
public interface ConnectStatusListener {
    /**
     * 连接状态监听器
     */
    void connectStatusEventListener(ConnectStatusEvent event);
}
