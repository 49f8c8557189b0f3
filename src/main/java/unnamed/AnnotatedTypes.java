/*
 * Runtime-retained annotation for types that lists the annotation classes linked to the marked
 * type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记类型所关联的注解类型列表。
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AnnotatedTypes {
    /**
     * Defaults to an empty list of annotation types.
     */
    Class<? extends Annotation>[] value() default {};
}
