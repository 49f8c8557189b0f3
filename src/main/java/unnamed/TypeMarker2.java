/*
 * Annotation for classes only, kept at source level under both Java and Kotlin retention, so it is
 * absent from compiled classes. It is documented, marked since Kotlin 1.5 and has no elements.
 */
package unnamed;

import kotlin.annotation.MustBeDocumented;
import kotlin.SinceKotlin;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@MustBeDocumented
@SinceKotlin(version = "1.5")
public @interface TypeMarker2 {
}
