/*
 * Marker annotation with no elements, allowed only on fields and documented; Java retention CLASS
 * and Kotlin retention BINARY keep it in class files but not visible through runtime reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;

@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.FIELD)
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD})
@MustBeDocumented
public @interface FieldAnnotation {
}
