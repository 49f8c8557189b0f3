package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.LiteralKind;

/**
 * Meta-annotation listing the literal kinds and string patterns an annotation applies to.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE})
public @interface StringLiteralPatterns {
    // Both elements default to empty arrays, so an annotation may list only kinds, only patterns,
    // or neither.
    LiteralKind[] value() default {};
    String[] stringPatterns() default {};
}
