/*
 * Defines a Kotlin opt-in requirement marker for types only, kept in class files but not at
 * runtime and available from Kotlin 1.8. Kotlin code using a marked API must opt in explicitly.
 */
package unnamed;

import kotlin.SinceKotlin;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@RequiresOptIn
@SinceKotlin(version = "1.8")
public @interface OptInMarker {}
