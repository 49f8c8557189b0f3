/*
 * Runtime-retained annotation for types and methods that lists MainThreadMessageType values, empty
 * unless given, so reflection can read the list.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface MainThreadMessageTypes {
    MainThreadMessageType[] messageTypeList() default {};
}
