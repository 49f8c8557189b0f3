/*
 * Checker Framework unit qualifier for type uses, placed under UnitCategory in the qualifier
 * hierarchy; its value is the scaling prefix and defaults to Prefix.one.
 */
package unnamed;

import org.checkerframework.framework.qual.SubtypeOf;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.units.qual.Prefix;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf(UnitCategory.class)
public @interface PrefixUnit2 {
  Prefix value() default Prefix.one;
}
