/*
 * Type-use annotation carrying an array of booleans; in the Checker Framework value type hierarchy
 * it is declared a subtype of UnknownVal.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.common.value.qual.UnknownVal;
/**
 * Kept at runtime and allowed on type uses and type parameters.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
@Documented
@SubtypeOf(UnknownVal.class)
public @interface TypeFlags {
  boolean[] value();
}
