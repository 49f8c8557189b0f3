/*
 * Process-wide registry: its single instance, returned by both getDefault and getInstance,
 * collects components in a copy-on-write list that can be read while others register.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 消息收发组件的登记处：发送端（ChatMsgMgr）和分发端（MqttMessageDispatcher）创建时登记自己
 */
public class Dispatcher {

    private static final Dispatcher INSTANCE = new Dispatcher();

    public final List<Object> components = new CopyOnWriteArrayList<>();

    public static Dispatcher getDefault() {
        return INSTANCE;
    }

    public static Dispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * 同一对象只登记一次
     */
    public void register(Object component) {
        // Null is skipped; duplicates are judged by equals.
        if (component != null && !components.contains(component)) {
            components.add(component);
        }
    }
}
