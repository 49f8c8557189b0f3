/*
 * Marks a type with the names of the Cocos modules it uses; kept in class files but not at
 * runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 形如 CocosModules(modules = ['module1', 'module2'])
 */

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface CocosModules {
    String[] modules() default {};
}
