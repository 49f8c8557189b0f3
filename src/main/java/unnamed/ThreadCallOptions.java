/*
 * Runtime-visible annotation for types that carries three call flags, each false unless it is set.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ThreadCallOptions {
    boolean isMainThread() default false;
    boolean isRealConnectCall() default false;
    boolean isOnceCall() default false;
}
