/*
 * Marks a type with a list of names in containerOf. The marker is kept at runtime and inherited by
 * subclasses.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *作用在容器上的注解，用来标记容器内的类
 */
@Target({ElementType.TYPE})
@Inherited
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContainerMarker {
    // The default is an empty array, so a type annotated without arguments lists no names.
    String[] containerOf() default {};
}
