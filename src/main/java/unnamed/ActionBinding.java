package unnamed;

import com.zalvotec.annotation.BridgeThread;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a static method the Rust bridge calls back: target is the handler name the native side
 * sends to (such as "_im"), action the action name within it, thread the thread it runs on.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ActionBinding {
    String target();

    String action();

    BridgeThread thread() default BridgeThread.THREAD_NEW;
}
