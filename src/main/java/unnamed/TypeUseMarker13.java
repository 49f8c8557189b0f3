/*
 * Declares a marker annotation with no elements for type uses. Java and Kotlin retention both keep
 * it in class files but not at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.TYPE})
@Target({ElementType.TYPE_USE})
@Retention(RetentionPolicy.CLASS)
public @interface TypeUseMarker13 {
}
