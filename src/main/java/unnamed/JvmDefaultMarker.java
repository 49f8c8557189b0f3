/*
 * Declares a runtime-retained marker annotation for Java methods and Kotlin functions or
 * properties. It is deprecated at HIDDEN level, which keeps Kotlin code from referencing it, and
 * its message points to the -Xjvm-default all or all-compatibility modes.
 */
package unnamed;

import kotlin.SinceKotlin;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.DeprecationLevel;
import kotlin.annotation.AnnotationTarget;

@SinceKotlin(version = "1.2")
@kotlin.Deprecated(message = "Switch to new -Xjvm-default modes: `all` or `all-compatibility`", level = DeprecationLevel.HIDDEN)
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY})
public @interface JvmDefaultMarker {
}
