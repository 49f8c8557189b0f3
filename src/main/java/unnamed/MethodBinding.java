package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Repeatable; several uses on one method are gathered into MethodBindings, and both are kept at
 * runtime.
 */
@Repeatable(MethodBinding.MethodBindings.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@MetaAnnotation
public @interface MethodBinding {
    @RuntimeMethodMarker
    String value() default "this";

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD})
    @MetaAnnotation
    @Documented
    @interface MethodBindings {
        MethodBinding[] value();
    }
}
