/*
 * Annotation kept at runtime for reflection and usable in Java on type uses and type parameters.
 * It carries optional strings, empty by default.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * With an empty Kotlin target list, Kotlin code cannot apply this annotation anywhere.
 */
@kotlin.annotation.Target(allowedTargets = {})
@kotlin.annotation.MustBeDocumented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeAnnotation2 {
    String[] value() default {};
}
