/*
 * A meta-annotation, usable only on annotation types, that lists the Kotlin annotation targets
 * allowed for the annotation it marks; it is kept at runtime and documented.
 */
package unnamed;

import kotlin.annotation.MustBeDocumented;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Target(
        allowedTargets = {AnnotationTarget.ANNOTATION_CLASS}
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
@MustBeDocumented
public @interface TargetRestricted {

    AnnotationTarget[] allowedTargets();
}
