/*
 * Runtime-retained parameter annotation naming an encoding, "binary" when unset, so reflection can
 * read it per parameter.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface EncodingHint {
    String encoding() default "binary";
}
