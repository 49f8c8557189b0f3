/*
 * A documented marker annotation for methods, and from Kotlin for functions and property
 * accessors. It is kept only in source, so it is dropped at compile time and reflection cannot see
 * it at runtime.
 */
package unnamed;

import kotlin.annotation.MustBeDocumented;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Documented
@MustBeDocumented
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER})
@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@Target({ElementType.METHOD})
public @interface SourceOnlyMarker3 {
}
