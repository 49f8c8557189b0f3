package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.units.qual.Prefix;

import org.checkerframework.framework.qual.SubtypeOf;
@SubtypeOf(PrefixTarget.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface PrefixUnit {

  /**
   * The Prefix for the type in question.
   *
   * @return the Prefix of the type
   */
  Prefix value() default Prefix.one;
}
