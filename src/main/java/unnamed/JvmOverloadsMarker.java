/*
 * Declares a marker annotation with no elements for methods and constructors. Its Java and Kotlin
 * settings match: it is kept in class files but not at runtime, and it is marked as documented.
 */
package unnamed;

import kotlin.annotation.MustBeDocumented;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR})
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({java.lang.annotation.ElementType.METHOD, java.lang.annotation.ElementType.CONSTRUCTOR})
@MustBeDocumented
public @interface JvmOverloadsMarker { }
