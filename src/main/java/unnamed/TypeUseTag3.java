package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.checkerframework.framework.qual.SubtypeOf;

import org.checkerframework.common.value.qual.UnknownVal;
/**
 * Type-use qualifier with a required string array. It lists UnknownVal in SubtypeOf.
 */
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@SubtypeOf(UnknownVal.class)
public @interface TypeUseTag3 {
    String[] value();
}
