/*
 * A type-use annotation that bounds a long value between from and to, with the whole long range as
 * the default. It is kept at runtime and sits below UnknownVal in the Checker Framework value
 * hierarchy.
 */
package unnamed;

import org.checkerframework.framework.qual.SubtypeOf;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.common.value.qual.UnknownVal;
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@SubtypeOf(UnknownVal.class)
public @interface LongRange {
  /** Defines the minimum value */
  long from() default Long.MIN_VALUE;

  /** Defines the maximum value */
  long to() default Long.MAX_VALUE;
}
