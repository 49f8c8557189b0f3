/*
 * Method annotation that names one command through cmd or several through cmdList. It is kept in
 * class files but cannot be read by reflection at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface MqttCommand {
    String cmd() default "";

    String[] cmdList() default {};
}
