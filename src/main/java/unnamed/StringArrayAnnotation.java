/*
 * Runtime-retained annotation for type uses and type parameters that carries a string array; its
 * value element has no default, so every use must supply it.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER})
public @interface StringArrayAnnotation {
    String[] value();
}
