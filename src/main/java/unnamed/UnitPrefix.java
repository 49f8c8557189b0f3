/*
 * Type-use qualifier carrying a unit Prefix, one by default, placed under TypeUseMarker24 in the
 * qualifier hierarchy and kept at runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.units.qual.Prefix;

import org.checkerframework.framework.qual.SubtypeOf;
@SubtypeOf(value = TypeUseMarker24.class)
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface UnitPrefix {
  Prefix value() default Prefix.one;
}
