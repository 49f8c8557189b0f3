package unnamed;

import com.zalvotec.core.mqtt.protocol.im.ThreadMode;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method of an object registered with MqttEventBus that takes one MqttRevMessage.
 * topicIndex is the source topic of the message (1 chat, 2 match, 3 random match, 4 topic,
 * 5 notify, 6 world). cmdStr and cd, when not empty, and bizType, when not -1, must match too.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MqttSubscribe {
    String cmdStr() default "";

    String cd() default "";

    int bizType() default -1;

    ThreadMode threadMode() default ThreadMode.MAIN_ORDERED;

    int topicIndex() default 0;
}
