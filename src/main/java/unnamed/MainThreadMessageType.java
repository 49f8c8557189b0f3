package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * One IPC message type a receiver handles, inside @MainThreadMessageTypes; isMainThreadHandle
 * says whether the receiver gets it on the main thread.
 */
@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface MainThreadMessageType {
    int msgType();

    boolean isMainThreadHandle() default false;
}
