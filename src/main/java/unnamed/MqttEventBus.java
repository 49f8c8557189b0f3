/*
 * Finds annotated methods by reflection when an object registers, and on each post checks every
 * stored entry against the event. Each match is then scheduled on the main looper, one background
 * thread or a pooled thread. The list is copy-on-write, so a post can walk it while register or
 * unregister change it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.mqtt.protocol.im.ThreadMode;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Hands received MQTT messages to the @MqttSubscribe methods of registered objects whose topic,
 * cmd, cd and bizType match, on the thread the method asks for.
 */
public class MqttEventBus {
    private static final MqttEventBus DEFAULT = new MqttEventBus();

    private final List<SubscriberMethod> subscriberMethods = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * With only one thread, BACKGROUND calls run one at a time in posting order, while ASYNC calls
     * on the cached pool may overlap.
     */
    private final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    private final ExecutorService asyncExecutor = Executors.newCachedThreadPool();

    public static MqttEventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        // Dropping the old entries first means registering the same object twice still leaves one
        // entry per method.
        unregister(subscriber);
        // getMethods lists only public methods, inherited ones included, so an annotated private
        // or protected method is never found.
        for (Method method : subscriber.getClass().getMethods()) {
            MqttSubscribe subscribe = method.getAnnotation(MqttSubscribe.class);
            Class<?>[] params = method.getParameterTypes();
            // The check runs from the parameter type toward MqttRevMessage, so the one parameter
            // may be MqttRevMessage or any supertype of it, such as Object.
            if (subscribe != null && params.length == 1 && params[0].isAssignableFrom(MqttRevMessage.class)) {
                subscriberMethods.add(new SubscriberMethod(subscriber, method, subscribe));
            }
        }
    }

    public void unregister(Object subscriber) {
        // Removing inside this loop works because the copy-on-write iterator walks a snapshot;
        // entries are picked by identity, not equals.
        for (SubscriberMethod subscriberMethod : subscriberMethods) {
            if (subscriberMethod.subscriber == subscriber) {
                subscriberMethods.remove(subscriberMethod);
            }
        }
    }

    public void post(MqttMessageEvent event) {
        if (event == null || event.getMessage() == null) {
            return;
        }
        for (final SubscriberMethod subscriberMethod : subscriberMethods) {
            if (!subscriberMethod.matches(event)) {
                continue;
            }
            final MqttRevMessage message = event.getMessage();
            Runnable call = new Runnable() {
                @Override
                public void run() {
                    subscriberMethod.invoke(message);
                }
            };
            ThreadMode mode = subscriberMethod.subscribe.threadMode();
            if (mode == ThreadMode.ASYNC) {
                asyncExecutor.execute(call);
            } else if (mode == ThreadMode.BACKGROUND) {
                backgroundExecutor.execute(call);
            } else {
                // MAIN_ORDERED, the default, lands here, as does any other mode besides ASYNC and
                // BACKGROUND; the call is queued even when post already runs on the main thread.
                mainHandler.post(call);
            }
        }
    }

    private static final class SubscriberMethod {
        final Object subscriber;
        final Method method;
        final MqttSubscribe subscribe;

        SubscriberMethod(Object subscriber, Method method, MqttSubscribe subscribe) {
            this.subscriber = subscriber;
            this.method = method;
            this.subscribe = subscribe;
        }

        boolean matches(MqttMessageEvent event) {
            // With the default topicIndex 0, a method receives only events whose source is 0.
            if (subscribe.topicIndex() != event.getSource()) {
                return false;
            }
            if (!TextUtils.isEmpty(subscribe.cmdStr()) && !TextUtils.equals(subscribe.cmdStr(), event.getCmd())) {
                return false;
            }
            if (!TextUtils.isEmpty(subscribe.cd()) && !TextUtils.equals(subscribe.cd(), event.getCd())) {
                return false;
            }
            // For example, bizType -1 accepts any event, while bizType 3 accepts only events whose
            // bizType is 3.
            return subscribe.bizType() == -1 || subscribe.bizType() == event.getBizType();
        }

        void invoke(MqttRevMessage message) {
            try {
                method.invoke(subscriber, message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
