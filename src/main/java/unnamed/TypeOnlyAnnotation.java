/*
 * Declares a runtime annotation with no elements. Its empty Java target bars it from every Java
 * declaration, while Kotlin may apply it only to types.
 */
package unnamed;

import kotlin.annotation.MustBeDocumented;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@Target({})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@MustBeDocumented
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.TYPE // 只允许用于 TYPE
)
public @interface TypeOnlyAnnotation {}
