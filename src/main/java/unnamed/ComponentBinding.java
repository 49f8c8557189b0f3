/*
 * Runtime-retained, inherited annotation for types that pairs an array of field names with an
 * array of qualifier annotation types; both are read through reflection.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Target({ElementType.TYPE})
public @interface ComponentBinding {
    String[] field();

    Class<? extends Annotation>[] qualifier();
}
