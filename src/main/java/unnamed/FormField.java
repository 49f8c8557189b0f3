/*
 * Runtime-retained parameter annotation naming a form field, with a flag saying whether the value
 * is already encoded.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface FormField {
  String value();

  boolean encoded() default false;
}
