/*
 * Meta-annotation that can only be put on annotation types, from Java or Kotlin, and that is
 * visible at runtime. It records a Kotlin AnnotationRetention, which is RUNTIME when none is
 * given.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE})
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
public @interface KotlinRetention {
    AnnotationRetention value() default AnnotationRetention.RUNTIME;
}
