/*
 * Source-only annotation that carries a string on types, fields and methods. The compiler discards
 * it, so reflection never sees it. The nested ReasonNote adds a method-only reason string.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(value = {ElementType.TYPE, ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.SOURCE)
public @interface Note {

    String value() default "";

    @Target(value = {ElementType.METHOD})
    @interface ReasonNote {
        String reason() default "";
    }
}
