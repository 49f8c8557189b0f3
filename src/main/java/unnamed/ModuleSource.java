/*
 * Class-level annotation listing module and extension names, both empty by default, kept in class
 * files but not visible at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface ModuleSource {

    String[] modules() default {};

    String[] extensions() default {};
}
