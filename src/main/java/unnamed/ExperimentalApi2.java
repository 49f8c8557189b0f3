/*
 * Marks classes and methods as experimental opt-in API, so Kotlin callers get a warning unless
 * they opt in. The marker is kept in class files but not at runtime, and it appears in generated
 * documentation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@kotlin.RequiresOptIn(
    level = RequiresOptIn.Level.WARNING
)
@kotlin.SinceKotlin(version = "2.0")
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(
    allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.FUNCTION}
)
@Documented
@Target({ElementType.TYPE, ElementType.METHOD})
@kotlin.annotation.MustBeDocumented
public @interface ExperimentalApi2 {

}
