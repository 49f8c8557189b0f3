package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares the process a listener class belongs to: its name, whether it starts automatically,
 * the processes it relates to and, optionally, the service that hosts it.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface ProcessSpace {
    String procName();

    boolean isAutoStart() default false;

    String[] relateToServices() default {};

    Class<?> service() default Void.class;
}
