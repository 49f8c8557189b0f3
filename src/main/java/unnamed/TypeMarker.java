/*
 * Annotation with no elements, kept in class files but not at runtime. Its empty Java target list
 * permits no Java declaration, while Kotlin treats it as a type-use annotation.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(
        allowedTargets = AnnotationTarget.TYPE
)
@Retention(RetentionPolicy.CLASS)
@Target({})
public @interface TypeMarker {
}
