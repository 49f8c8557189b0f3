/*
 * Goes only on annotation types and is retained for runtime reflection, so code can read the
 * annotation class that an annotated annotation points to.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Meta-annotation naming the qualifier associated with the annotated annotation.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface QualifierAnnotation2 {
    /**
     * Has no default, so every use must name an annotation type.
     */
    Class<? extends Annotation> qualifier();
}
