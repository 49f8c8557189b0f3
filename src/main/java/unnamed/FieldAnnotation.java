package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Carries both the Kotlin and Java meta-annotations. It is kept in class files but not at runtime,
 * and applies to fields only.
 */
@unnamed.Retention(AnnotationRetention.BINARY)
@unnamed.Target(allowedTargets = AnnotationTarget.FIELD)
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD})
@MustBeDocumented
public @interface FieldAnnotation {
}
