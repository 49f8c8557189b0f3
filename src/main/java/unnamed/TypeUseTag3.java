package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type-use qualifier with a required string array. It lists DelegateTarget in QualifierSupertypes.
 */
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@QualifierSupertypes(DelegateTarget.class)
public @interface TypeUseTag3 {
    String[] value();
}
