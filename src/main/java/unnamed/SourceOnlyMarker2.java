/*
 * A marker annotation for classes that exists only in source: the compiler discards it, so it is
 * absent from class files. It has no elements.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@kotlin.SinceKotlin(version = "2.0")
public @interface SourceOnlyMarker2 {
}
